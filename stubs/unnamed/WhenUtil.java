// Stand-in for kotlin.NoWhenBranchMatchedException throwing.
package unnamed;

/** Thrown when an exhaustive when meets a value it does not know. */
public final class WhenUtil {
    private WhenUtil() {
    }

    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
