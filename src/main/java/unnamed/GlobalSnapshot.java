/*
 * Acts as the global snapshot. Nested snapshots are built through SnapshotGlobals.createSnapshot
 * with their observers wrapped in adapters. Advancing is handed to the global routines. Writing,
 * disposing and applying it directly are all refused.
 */
package unnamed;

public final class GlobalSnapshot extends Snapshot {
    @Override
    public final Snapshot takeSnapshotPair(UnaryFunction observer, UnaryFunction otherObserver) {
        // Both observers go into one adapter object, created with tag 4, and the snapshot is built
        // from that adapter.
        ObserverPairAdapter adapter = new ObserverPairAdapter(observer, otherObserver, (byte) 4);
        return (Snapshot) SnapshotGlobals.createSnapshot(adapter);
    }

    @Override
    public final void lockedAdvance() {
        // performAdvance runs while SnapshotGlobals.LOCK is held, so it cannot interleave with
        // other code that synchronizes on the same lock.
        synchronized (SnapshotGlobals.LOCK) {
            this.performAdvance();
        }
    }

    @Override
    public final void unsupportedWrite() {
        Closer.failUnsupported();
        throw null;
    }

    @Override
    public final void unsupportedDispose() {
        Closer.failUnsupported();
        throw null;
    }

    @Override
    public final void advance() {
        SnapshotGlobals.advanceGlobal();
    }

    @Override
    public final BaseSnapshot takeNestedSnapshot(UnaryFunction observer) {
        // A single observer gets its own adapter with tag 0, and the result is cast to
        // ReadonlySnapshot.
        ObserverAdapter adapter = new ObserverAdapter(observer, (byte) 0);
        return (ReadonlySnapshot) SnapshotGlobals.createSnapshot(adapter);
    }

    @Override
    public final BaseUtility getCurrent() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    public GlobalSnapshot(long id, IdSet invalid, UnaryFunction observer, UnaryFunction otherObserver) {
        super(id, invalid, observer, otherObserver);
    }
}
