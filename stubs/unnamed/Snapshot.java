// Stand-in for Compose's Snapshot: a view of the state objects (single version in this stand-in).
package unnamed;

/**
 * A snapshot. The stand-in keeps one version of every state, so each snapshot reads and writes
 * the same records; a snapshot still carries its id and its read/write observers.
 */
public abstract class Snapshot {
    public final long id;
    public final IdSet invalid;
    public final UnaryFunction readObserver;
    public final UnaryFunction writeObserver;
    public boolean disposed;

    public Snapshot(long id, IdSet invalid, UnaryFunction readObserver, UnaryFunction writeObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    /** The read observer (the Kotlin callers' call form). */
    public final UnaryFunction readObserver() {
        return readObserver;
    }

    public final long getId() {
        return id;
    }

    /** Writes made so far (the store is shared, so this counts all writes). */
    public final int getWriteCount() {
        return StateTracker.writeCount;
    }

    /** New state objects need no registration in the single-version store. */
    public void notifyObjectsInitialized() {
    }

    /** Makes this snapshot current on this thread; returns the one it replaces. */
    public final Snapshot makeCurrent() {
        Snapshot previous = SnapshotGlobals.currentSnapshot();
        SnapshotGlobals.setCurrent(this);
        return previous;
    }

    public void dispose() {
        disposed = true;
    }

    /** A nested snapshot that may write, observed by the two observers. */
    public abstract Snapshot takeSnapshotPair(UnaryFunction readObserver, UnaryFunction writeObserver);

    public abstract BaseSnapshot takeNestedSnapshot(UnaryFunction readObserver);

    public abstract void lockedAdvance();

    /** Writes are visible at once in the single-version store, so advancing has nothing to publish. */
    public void performAdvance() {
    }

    public abstract void advance();

    public abstract void unsupportedWrite();

    public abstract void unsupportedDispose();

    /** Applies this snapshot's writes; they are already global here. */
    public abstract BaseUtility getCurrent();
}
