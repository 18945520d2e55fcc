// Stand-in for Compose UI's ComposeUiNode companion as the inlined Layout calls null-check it.
package unnamed;

/** The layout-node factory companion the inlined Layout code reads before emitting a node. */
public final class NodeFactoryHolder {
    public static final NodeFactoryHolder companion = new NodeFactoryHolder();

    private NodeFactoryHolder() {
    }
}
