// Stand-in for Compose's nested snapshot base (MutableSnapshot/ReadonlySnapshot).
package unnamed;

/** A snapshot taken from another one; writing is allowed only when writable. */
public abstract class BaseSnapshot extends Snapshot {
    public final boolean writable;

    public BaseSnapshot(long id, IdSet invalid, UnaryFunction readObserver, UnaryFunction writeObserver, boolean writable) {
        super(id, invalid, readObserver, writeObserver);
        this.writable = writable;
    }

    @Override
    public final Snapshot takeSnapshotPair(UnaryFunction readObserver, UnaryFunction writeObserver) {
        return (Snapshot) SnapshotGlobals.createSnapshot(new ObserverPairAdapter(readObserver, writeObserver, (byte) 4));
    }

    @Override
    public final BaseSnapshot takeNestedSnapshot(UnaryFunction readObserver) {
        return (BaseSnapshot) SnapshotGlobals.createSnapshot(new ObserverAdapter(readObserver, (byte) 0));
    }

    @Override
    public final void lockedAdvance() {
        synchronized (SnapshotGlobals.LOCK) {
            performAdvance();
        }
    }

    @Override
    public final void advance() {
        performAdvance();
    }

    @Override
    public final void unsupportedWrite() {
        if (!writable) {
            throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
        }
    }

    @Override
    public final void unsupportedDispose() {
        disposed = true;
    }

    /**
     * Unlike Compose, where applying a mutable snapshot can report a conflict failure, this stub
     * returns success for every writable snapshot and checks nothing.
     */
    @Override
    public final BaseUtility getCurrent() {
        if (!writable) {
            throw new IllegalStateException("Cannot apply a read-only snapshot");
        }
        return BaseUtility.SUCCESS;
    }
}
