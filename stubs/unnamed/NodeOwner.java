// Stand-in for Compose UI's Owner: the host that a layout-node tree is attached to.
package unnamed;

/** Marker for the host view of a node tree (ToolbarModifier). */
public interface NodeOwner {
}
