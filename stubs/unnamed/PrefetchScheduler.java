// Stand-in for Compose foundation's PrefetchScheduler.
package unnamed;

/** Runs prefetch requests at some later time. */
public interface PrefetchScheduler {
    void schedule(ScheduledPrefetch request);
}
