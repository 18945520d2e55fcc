// Stand-in for kotlinx.coroutines' system-property defaults.
package unnamed;

/** Processor count the coroutine pools are sized by. */
public final class CoroutineSystemProps {
    public static final int value = Runtime.getRuntime().availableProcessors();

    private CoroutineSystemProps() {
    }
}
