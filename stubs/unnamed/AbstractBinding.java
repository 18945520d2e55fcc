// Stand-in for Compose UI's Modifier.Node: a node of a modifier chain, attached to a layout node.
package unnamed;

/**
 * A modifier node. In the view stand-in nodes are not run as a chain; the fields below are what
 * the app's node classes and LayoutNodeApplier read.
 */
public abstract class AbstractBinding {
    public AbstractBinding parent;
    public AbstractBinding child;
    public boolean attached;
    public int flags;
    public Names layoutNode;

    /** Whether the node is redrawn when what it read changes (shouldAutoInvalidate). */
    public boolean isFlexible() {
        return true;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }

    public final void resetStart() {
        onReset();
    }

    public final void resetApply() {
    }

    public final void resetEnd() {
    }

    public final void updateCoordinator() {
    }
}
