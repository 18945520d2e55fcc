// Stand-in for Compose UI's SemanticsProperties holder for the merge-descendants key.
package unnamed;

/** The semantics key that marks a node as merging its descendants. */
public final class MergeDescendants {
    public static final Object mergeKey = "MergeDescendants";

    private MergeDescendants() {
    }
}
