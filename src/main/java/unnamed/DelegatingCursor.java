/*
 * Wraps a possibly null MutableSnapshot so that reads and writes made through it also report to
 * extra observers. Queries such as the invalid set, id, write count, modified set and read-only
 * flag, and apply, go to the wrapped snapshot, or to SnapshotKt.fallbackSnapshot when none is
 * given. The read and write observers are merged once at construction from the callbacks and the
 * wrapped snapshot's own observers. Nested snapshots merge again from those results. Setting the
 * id, invalid set or modified set, and the nested activation hooks, are not supported and end in
 * Serialization.throwUnsupported.
 */
package unnamed;

/**
 * Wraps a MutableSnapshot and forwards most calls to it, or to SnapshotKt.mergedWriteObserver when the wrapped value is null.
 */
public final class DelegatingCursor extends MutableSnapshot {
    public final MutableSnapshot delegate;
    public UnaryFunction endInfo;
    public final boolean hasStart;
    public final boolean propagateClose;
    public final long startTime = MutableStates.currentThreadId();
    public UnaryFunction startInfo;

    public DelegatingCursor(MutableSnapshot snapshot, UnaryFunction startCallback, UnaryFunction endCallback, boolean hasStart, boolean propagateClose) {
        // Start and end info combine the callbacks with the wrapped value's own, falling back to
        // SnapshotKt.mergedWriteObserver's when it or they are null.
        super(0L, new IdSet(), startOf(snapshot, startCallback, hasStart), endOf(snapshot, endCallback));
        this.delegate = snapshot;
        this.hasStart = hasStart;
        this.propagateClose = propagateClose;
        // The super constructor stores the merged observers from startOf and endOf. Keeping them
        // here lets the getters and the nested snapshot methods use them without merging again.
        this.startInfo = snapshotReadObserver;
        this.endInfo = snapshotWriteObserver;
    }

    @Override
    public final void setModified(MutableObjectSet visitor) {
        // The wrapper keeps no modified set of its own; getModified reads the wrapped snapshot's
        // set instead.
        Serialization.throwUnsupported();
        throw null;
    }

    @Override
    public final MutableSnapshot takeNestedMutableSnapshot(UnaryFunction startCallback, UnaryFunction endCallback) {
        UnaryFunction start = SnapshotKt.mergedReadObserver(startCallback, this.startInfo, true);
        UnaryFunction end = SnapshotKt.mergedWriteObserver(endCallback, this.endInfo);
        // Without hasStart, the wrapped snapshot gets no read observer. The child is taken with
        // only the write observer and wrapped again with propagateClose true, so closing the new
        // wrapper also closes that child.
        if (!this.hasStart) {
            MutableSnapshot parent = delegateOrEmpty().takeNestedMutableSnapshot(null, end);
            return new DelegatingCursor(parent, start, end, false, true);
        }
        return delegateOrEmpty().takeNestedMutableSnapshot(start, end);
    }

    public final MutableSnapshot delegateOrEmpty() {
        MutableSnapshot snapshot = this.delegate;
        return snapshot == null ? SnapshotKt.fallbackSnapshot : snapshot;
    }

    @Override
    public final void close() {
        // The wrapped snapshot is closed only when this wrapper was built to own it; otherwise it
        // stays open for its other users.
        this.closed = true;
        if (this.propagateClose) {
            MutableSnapshot snapshot = this.delegate;
            if (snapshot != null) {
                snapshot.close();
            }
        }
    }

    @Override
    public final IdSet getInvalid() {
        return delegateOrEmpty().getInvalid();
    }

    @Override
    public final UnaryFunction getReadObserver() {
        return this.startInfo;
    }

    @Override
    public final boolean isReadOnly() {
        return delegateOrEmpty().isReadOnly();
    }

    @Override
    public final long snapshotId() {
        return delegateOrEmpty().snapshotId();
    }

    @Override
    public final int currentWriteCount() {
        return delegateOrEmpty().currentWriteCount();
    }

    @Override
    public final UnaryFunction getWriteObserver() {
        return this.endInfo;
    }

    @Override
    public final void nestedActivated() {
        Serialization.throwUnsupported();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        Serialization.throwUnsupported();
        throw null;
    }

    @Override
    public final void notifyInitializedObjects() {
        delegateOrEmpty().notifyInitializedObjects();
    }

    @Override
    public final void recordModified(StateRecordOwner style) {
        delegateOrEmpty().recordModified(style);
    }

    @Override
    public final void setInvalid(IdSet other) {
        Serialization.throwUnsupported();
        throw null;
    }

    @Override
    public final void setId(long length) {
        Serialization.throwUnsupported();
        throw null;
    }

    @Override
    public final void setWriteCount(int depth) {
        delegateOrEmpty().setWriteCount(depth);
    }

    @Override
    public final BaseSnapshot takeNestedReadonlySnapshot(UnaryFunction startCallback) {
        UnaryFunction start = SnapshotKt.mergedReadObserver(startCallback, this.startInfo, true);
        if (!this.hasStart) {
            // This follows the same split as the mutable case: SnapshotKt.readOnlySnapshot adds
            // the read observer around a child taken without one.
            return SnapshotKt.readOnlySnapshot(delegateOrEmpty().takeNestedReadonlySnapshot(null), start, true);
        }
        return delegateOrEmpty().takeNestedReadonlySnapshot(start);
    }

    @Override
    public final BaseUtility apply() {
        return delegateOrEmpty().apply();
    }

    @Override
    public final MutableObjectSet getModified() {
        return delegateOrEmpty().getModified();
    }

    @Override
    public final UnaryFunction getReadObserverForNested() {
        return this.startInfo;
    }

    private static UnaryFunction startOf(MutableSnapshot snapshot, UnaryFunction startCallback, boolean hasStart) {
        UnaryFunction parentStart;
        GlobalSnapshot global = SnapshotKt.globalSnapshot;
        // When there is no snapshot, or the snapshot has no read observer for nested snapshots,
        // the merge uses the fallback snapshot's read observer as the parent instead.
        if (snapshot == null || (parentStart = snapshot.getReadObserverForNested()) == null) {
            parentStart = SnapshotKt.fallbackSnapshot.snapshotReadObserver;
        }
        return SnapshotKt.mergedReadObserver(startCallback, parentStart, hasStart);
    }

    private static UnaryFunction endOf(MutableSnapshot snapshot, UnaryFunction endCallback) {
        UnaryFunction parentEnd;
        // The write side uses the same fallback, based on getWriteObserver of the wrapped
        // snapshot.
        if (snapshot == null || (parentEnd = snapshot.getWriteObserver()) == null) {
            parentEnd = SnapshotKt.fallbackSnapshot.snapshotWriteObserver;
        }
        return SnapshotKt.mergedWriteObserver(endCallback, parentEnd);
    }
}
