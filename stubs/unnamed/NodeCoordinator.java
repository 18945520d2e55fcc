// Stand-in for Compose UI's NodeCoordinator: a node's layer, with its lookahead delegate.
package unnamed;

/** A coordinator; the stand-in runs no lookahead, so getLookaheadDelegate is null. */
public abstract class NodeCoordinator extends Placeable {
    public DelegateMeasurable getLookaheadDelegate() {
        return null;
    }
}
