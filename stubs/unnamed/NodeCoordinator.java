// Stand-in for Compose UI's NodeCoordinator: a node's layer, with its lookahead delegate.
package unnamed;

/** A coordinator; getLookaheadDelegate is null outside lookahead. */
public abstract class NodeCoordinator extends LayoutNode2 {
    public DelegateMeasurable lookaheadDelegate;

    public DelegateMeasurable getLookaheadDelegate() {
        return lookaheadDelegate;
    }
}
