// Stand-in for Compose foundation's shared dummy prefetch handle.
package unnamed;

/** The handle given when nothing was scheduled: cancelling or hurrying it does nothing. */
public final class SharedInstances {
    public static final PrefetchHandle emptyPrefetchHandle = new PrefetchHandle() {
        @Override
        public void cancel() {
        }

        @Override
        public void markAsUrgent() {
        }
    };

    private SharedInstances() {}
}
