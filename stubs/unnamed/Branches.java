// Stand-in for kotlin.NoWhenBranchMatchedException throwing.
package unnamed;

/** Thrown when an exhaustive when meets a value it does not know. */
public final class Branches {
    private Branches() {
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
