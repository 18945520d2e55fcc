// Stand-in for the lazy-list prefetch task of one item index.
package unnamed;

/** Prefetches the item at index of the list described by layoutInfo. */
public final class PrefetchItemProvider {
    public final int index;
    public final Object layoutInfo;

    public PrefetchItemProvider(int index, Object layoutInfo) {
        this.index = index;
        this.layoutInfo = layoutInfo;
    }
}
