// Stand-in for Compose UI's ComposeUiNode.Constructor: the factory of layout nodes.
package unnamed;

/** The layout-node factory the inlined Layout calls pass to ComposerImpl.createNode. */
public final class NodeConstructors {
    public static final NodeFactory CONSTRUCTOR = Names.NODE_CONSTRUCTOR;

    private NodeConstructors() {
    }
}
