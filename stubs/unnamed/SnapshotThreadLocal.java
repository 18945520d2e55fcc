// Stand-in for Compose's derived-state thread locals (calculation nesting and observers).
package unnamed;

/** Thread-local state of derived state calculations. */
public final class SnapshotThreadLocal {
    /** The IntRef nesting depth of derived state calculations on this thread. */
    public static final ThreadLocalValue nestingLevel = new ThreadLocalValue();
    private static final ThreadLocal<ObserverList> observerLists = ThreadLocal.withInitial(ObserverList::new);

    private SnapshotThreadLocal() {
    }

    /** This thread's derived state observers (none are registered by the stand-in's callers). */
    public static ObserverList observers() {
        return observerLists.get();
    }
}
