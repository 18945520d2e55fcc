// Stand-in for Compose foundation's HandleAndRequestImpl: one scheduled prefetch of a lazy item.
package unnamed;

/**
 * A prefetch request. The view stand-in composes every list row up front, so executing a
 * request, cancelling it or marking it urgent has nothing to do.
 */
public final class ScheduledPrefetch implements PrefetchHandle {
    public final Object host;
    public final int index;
    public final Object drawingContext;
    public final PrefetchItemProvider task;
    public Object constraints;

    public ScheduledPrefetch(Object host, int index, Object drawingContext, PrefetchItemProvider task) {
        this.host = host;
        this.index = index;
        this.drawingContext = drawingContext;
        this.task = task;
    }

    public void execute() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public void markAsUrgent() {
    }
}
