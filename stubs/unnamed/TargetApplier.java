// Stand-in for the Applier an operation edits (see NodeApplier).
package unnamed;

/** The node tree a change-list operation applies to. */
public interface TargetApplier {
}
