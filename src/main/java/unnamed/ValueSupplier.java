package unnamed;

/**
 * `Producer` adapter; mode selects the produced value.
 * Mode 0 creates an `EmptyNode` and attaches it to the source's root; other
 * modes wrap a `HostLambda` in a `LazyValue`.
 */
public final class ValueSupplier implements Producer {
    public final byte mode;
    public final NodeHost source;

    public ValueSupplier(NodeHost source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object create() {
        switch (this.mode) {
            case (byte) 0: {
                EmptyNode node = new EmptyNode();
                // Each call creates a new node and attaches it to the root, so repeated calls
                // attach repeated nodes.
                this.source.getRoot().attach(node);
                return node;
            }
            default:
                // Each call builds a new LazyValue, so nothing is shared between calls.
                return new LazyValue(new HostLambda(this.source, (byte) 6));
        }
    }
}
