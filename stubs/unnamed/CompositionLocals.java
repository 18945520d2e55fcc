// Stand-in for Compose UI's requireOwner: the owner view of a layout node.
package unnamed;

/** The owner (host view) of a node. */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    public static NodeOwner current(Names layoutNode) {
        if (layoutNode == null || layoutNode.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return layoutNode.owner;
    }
}
