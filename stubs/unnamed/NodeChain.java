// Stand-in for Compose UI's NodeChain: the modifier nodes of a layout node, head to tail.
package unnamed;

/** The modifier nodes of a layout node; the view stand-in keeps none, so the chain is empty. */
public final class NodeChain {
    public AbstractBinding head;
    public AbstractBinding tail;
    public LayoutOwner innerCoordinator = new LayoutOwner();

    public void sync() {
    }

    /** No nodes, so no node kind flag is set. */
    public boolean has(int flag) {
        return false;
    }
}
