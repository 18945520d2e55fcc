// Stand-in for kotlin.NoWhenBranchMatchedException throwing.
package unnamed;

/** Thrown when an exhaustive when meets a value it does not know. */
public final class Assertions {
    private Assertions() {
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void throwInternalError() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
