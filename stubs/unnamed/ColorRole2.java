// Stand-in for Compose UI's SemanticsProperties holder for the merge-descendants key.
package unnamed;

/** The semantics key that marks a node as merging its descendants. */
public final class ColorRole2 {
    public static final Object mergeKey = "MergeDescendants";

    private ColorRole2() {
    }
}
