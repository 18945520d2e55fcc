// Stand-in for Compose's SnapshotKt globals: the current snapshot, record access and write notification.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The single-version snapshot store. Every state keeps one current record: reads report the
 * state to the running composition (StateTracker) and to the current snapshot's read observer;
 * writes report it to the compositions that read it and to the registered apply observers.
 */
public final class SnapshotGlobals {
    public static final Object lock = new Object();
    public static final Object LOCK = lock;
    public static final Object globalLock = lock;
    /** The global snapshot; its read observer hands reads to StateTracker (compositions, derived states). */
    public static final GlobalSnapshot globalSnapshot = new GlobalSnapshot(1L, new IdSet(), state -> {
        StateTracker.notifyRead(state);
        return Unit.INSTANCE;
    }, null);
    /** Apply observers (ComposeLambda2 of changed set and snapshot), replaced as a whole on change. */
    public static List globalObservers = new ArrayList();
    private static long nextId = 2L;

    private static final ThreadLocal<Snapshot> current = new ThreadLocal<>();

    private SnapshotGlobals() {
    }

    public static Snapshot currentSnapshot() {
        Snapshot snapshot = current.get();
        return snapshot != null ? snapshot : globalSnapshot;
    }

    public static void setCurrent(Snapshot snapshot) {
        current.set(snapshot == globalSnapshot ? null : snapshot);
    }

    /** Makes a snapshot with the next id through factory (id -> snapshot). */
    public static Object createSnapshot(UnaryFunction factory) {
        long id;
        synchronized (lock) {
            id = nextId++;
        }
        return factory.invoke(id);
    }

    /** Writes are global at once, so there is nothing pending to publish. */
    public static void advanceGlobal() {
        globalSnapshot.performAdvance();
    }

    /** The record to read, reporting the read. */
    public static StateRecord readable(StateRecord record, Object state) {
        Snapshot snapshot = currentSnapshot();
        if (snapshot.readObserver != null) {
            snapshot.readObserver.invoke(state);
        }
        if (snapshot != globalSnapshot) {
            StateTracker.notifyRead(state);
        }
        return record;
    }

    /** The current record, with no read reported. */
    public static StateRecord current(StateRecord record) {
        return record;
    }

    /** The record a write goes to: the state's only record. */
    public static StateRecord overwritableRecord(StateRecord record, Object state, Snapshot snapshot, StateRecord candidate) {
        if (snapshot instanceof BaseSnapshot) {
            // A read-only nested snapshot refuses writes.
            snapshot.unsupportedWrite();
        }
        return record;
    }

    public static void notifyWrite(Snapshot snapshot, Object state) {
        UnaryFunction observer = snapshot.writeObserver;
        if (observer != null) {
            observer.invoke(state);
        }
        StateTracker.notifyWrite(state);
        for (Object applyObserver : globalObservers) {
            if (applyObserver instanceof kotlin.jvm.functions.Function2) {
                ((kotlin.jvm.functions.Function2) applyObserver).invoke(Collections.singleton(state), snapshot);
            }
        }
    }
}
