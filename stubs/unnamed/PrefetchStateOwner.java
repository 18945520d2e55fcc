// Stand-in for a lazy list state as the prefetch scheduling reads it.
package unnamed;

/** The list's layout info state, its prefetch state and whether requests are urgent. */
public final class PrefetchStateOwner {
    /** Where prefetch requests go: the host (with its scheduler) and the drawing context. */
    public static final class Prefetch {
        public Host host;
        public Object drawingContext;
    }

    /** The prefetch host; scheduler is a PrefetchScheduler. */
    public static final class Host {
        public Object scheduler;
    }

    public final MutableState layoutInfoState;
    public final Prefetch prefetchState = new Prefetch();
    public boolean urgent;

    public PrefetchStateOwner(MutableState layoutInfoState) {
        this.layoutInfoState = layoutInfoState;
    }
}
