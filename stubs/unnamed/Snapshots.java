// Stand-in for Compose's Snapshot.observe and ObserverModifierNode.observeReads helpers.
package unnamed;

import java.util.ArrayList;

/** Runs code with a read observer installed. */
public final class Snapshots {
    private Snapshots() {
    }

    /** Runs calculation with readObserver told of every tracked state read on this thread meanwhile. */
    public static Object runCalculation(Callback4 readObserver, Action calculation) {
        ArrayList<Callback4> readers = StateTracker.readers.get();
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
}
