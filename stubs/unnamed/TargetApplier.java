// Stand-in for the Applier an operation edits (see NodeApplier).
package unnamed;

/** The node tree a change-list operation applies to. */
public interface TargetApplier extends NodeApplier {
    /** Goes down into node. */
    default void b(Object node) {
        down(node);
    }

    /** Goes back up to the parent node. */
    default void j() {
        up();
    }
}
