// Stand-in for a holder of a lazily opened resource (closed on dispose if it was opened).
package unnamed;

/** Holds a lazily created CloseableResource. */
public final class LazyResourceHolder {
    public final Lazy lazyResource;

    public LazyResourceHolder(Lazy lazyResource) {
        this.lazyResource = lazyResource;
    }
}
