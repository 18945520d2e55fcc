// Stand-in for kotlinx.coroutines' stack-trace recovery switch.
package unnamed;

/** Stack-trace recovery is off (0): exceptions are rethrown as they are. */
public final class StackRecovery {
    public static final int marker = 0;

    private StackRecovery() {
    }
}
