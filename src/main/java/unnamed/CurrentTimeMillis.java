/*
 * Function-reference object for System.currentTimeMillis. When invoked, it returns the current
 * wall-clock time in milliseconds, boxed as a Long.
 */
package unnamed;

public final class CurrentTimeMillis extends FunctionReferenceBase implements Action {
    public static final CurrentTimeMillis instance = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillis(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
