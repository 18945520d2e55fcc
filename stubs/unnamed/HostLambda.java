// Stand-in for Compose UI's lazy value initializer of a node host.
package unnamed;

/** Lazily yields the host's root node (kind 6). */
public final class HostLambda implements Action {
    public final NodeHost source;
    public final byte kind;

    public HostLambda(NodeHost source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return source.getRoot();
    }
}
