// Stand-in for Compose UI's alignment-line lookup on a lookahead delegate.
package unnamed;

/** Alignment lines are not measured in the view stand-in. */
public final class AlignmentHelper {
    private AlignmentHelper() {
    }

    /** Integer.MIN_VALUE is Compose's AlignmentLine.Unspecified. */
    public static int compute(Object measurable, Object line) {
        return Integer.MIN_VALUE;
    }
}
