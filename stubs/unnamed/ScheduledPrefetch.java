// Stand-in for Compose foundation's HandleAndRequestImpl: one scheduled prefetch of a lazy item.
package unnamed;

/**
 * A prefetch request. The view stand-in composes every list row up front, so executing a
 * request only records that it ran; a cancelled request never does.
 */
public final class ScheduledPrefetch implements PrefetchHandle {
    public final Object host;
    public final int index;
    public final Object drawingContext;
    public final PrefetchItemProvider task;
    public Object constraints;
    public boolean cancelled;
    public boolean urgent;
    public boolean executed;

    public ScheduledPrefetch(Object host, int index, Object drawingContext, PrefetchItemProvider task) {
        this.host = host;
        this.index = index;
        this.drawingContext = drawingContext;
        this.task = task;
    }

    public void execute() {
        if (!cancelled) {
            executed = true;
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void markAsUrgent() {
        urgent = true;
    }
}
