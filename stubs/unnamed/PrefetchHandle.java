// Stand-in for Compose foundation's LazyLayoutPrefetchState.PrefetchHandle.
package unnamed;

/** A scheduled prefetch of a lazy item, which can be cancelled or hurried. */
public interface PrefetchHandle {
    void cancel();

    void markAsUrgent();
}
