// Stand-in for Compose foundation's selectable id attached to a selection.
package unnamed;

/** The node a selection is attached to. */
public class AttachedNode {
}
