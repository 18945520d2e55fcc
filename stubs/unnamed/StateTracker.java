// Stand-in for Compose's snapshot read/write observers: links state reads during a pass to the composition that made them.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * States report reads and writes here. A read made while a composition runs a pass on this
 * thread is recorded in that composition, and given to the thread's extra readers (derived
 * state calculations); a write invalidates every live composition that read the state in its
 * last pass, and bumps writeCount.
 */
public final class StateTracker {
    static final ThreadLocal<Composition> reading = new ThreadLocal<>();
    static final CopyOnWriteArrayList<Composition> live = new CopyOnWriteArrayList<>();
    /** Read observers of this thread installed by Snapshots.runCalculation, innermost last. */
    static final ThreadLocal<ArrayList<UnaryFunction>> readers = ThreadLocal.withInitial(ArrayList::new);
    /** Count of state writes, so a cached derived value can tell whether anything changed. */
    public static volatile int writeCount;

    private StateTracker() {
    }

    public static void notifyRead(Object state) {
        Composition composition = reading.get();
        if (composition != null) {
            composition.recordRead(state);
        }
        ArrayList<UnaryFunction> extra = readers.get();
        for (int i = extra.size() - 1; i >= 0; i--) {
            extra.get(i).invoke(state);
        }
    }

    public static void notifyWrite(Object state) {
        writeCount++;
        for (Composition composition : live) {
            composition.stateWritten(state);
        }
    }
}
