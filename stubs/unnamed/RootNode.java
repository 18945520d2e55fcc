// Stand-in for the root delegate node of Compose's border modifier node.
package unnamed;

/** A border node's root delegate: its children and the callback that draws them. */
public final class RootNode extends AbstractBinding {
    public final RootChildren children;
    public final NodeCallback callback;

    public RootNode(RootChildren children, NodeCallback callback) {
        this.children = children;
        this.callback = callback;
    }
}
