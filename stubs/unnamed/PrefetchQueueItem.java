// Stand-in for a queued prefetch request with its priority (1 urgent, 0 normal).
package unnamed;

/** A prefetch request waiting in AndroidPrefetchScheduler's queue. */
public final class PrefetchQueueItem {
    public final int priority;
    public final ScheduledPrefetch request;

    public PrefetchQueueItem(int priority, ScheduledPrefetch request) {
        this.priority = priority;
        this.request = request;
    }
}
