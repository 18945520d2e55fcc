// Stand-in for Compose's Snapshot.observe and ObserverModifierNode.observeReads helpers.
package unnamed;

import java.util.ArrayList;

/** Runs code with a read observer installed. */
public final class Snapshots {
    private Snapshots() {
    }

    /** Runs calculation with readObserver told of every tracked state read on this thread meanwhile. */
    public static Object runCalculation(UnaryFunction readObserver, Action calculation) {
        ArrayList<UnaryFunction> readers = StateTracker.readers.get();
        readers.add(readObserver);
        try {
            return calculation.invoke();
        } finally {
            readers.remove(readers.size() - 1);
        }
    }

    /** Runs task for owner now; the stand-in has no per-node read observation to re-run it later. */
    public static void runOnCommit(Object owner, Runnable task) {
        task.run();
    }

    /** The snapshot current on this thread, or null when that is the global snapshot. */
    public static Snapshot currentOrNull() {
        Snapshot current = SnapshotGlobals.currentSnapshot();
        return current == SnapshotGlobals.globalSnapshot ? null : current;
    }

    /** Makes a writable snapshot without observers current (reads are not observed); returns the one it replaced. */
    public static Snapshot makeCurrentNonObservable(Snapshot snapshot) {
        Snapshot previous = SnapshotGlobals.currentSnapshot();
        SnapshotGlobals.setCurrent(new ReadonlySnapshot(snapshot != null ? snapshot.id : SnapshotGlobals.globalSnapshot.id, new IdSet(), null, null, true));
        return previous;
    }

    /** Ends makeCurrentNonObservable: previous is current again (observer is previous's own read observer). */
    public static void restoreNonObservable(Snapshot snapshot, Snapshot previous, UnaryFunction observer) {
        SnapshotGlobals.setCurrent(previous);
    }
}
