// Stand-in for Compose's MutableSnapshot under the names the transparent-observer snapshot (DelegatingCursor) uses.
package unnamed;

/**
 * A writable snapshot over the single-version store. snapshotReadObserver and snapshotWriteObserver are its observers,
 * closed whether it was closed; the methods are Compose's snapshot members (see each).
 */
public class MutableSnapshot extends BaseSnapshot {
    public UnaryFunction snapshotReadObserver;
    public UnaryFunction snapshotWriteObserver;
    public boolean closed;
    public MutableObjectSet modified;
    public int writes;
    public int nested;

    public MutableSnapshot(long id, IdSet invalid, UnaryFunction readObserver, UnaryFunction writeObserver) {
        super(id, invalid, readObserver, writeObserver, true);
        this.snapshotReadObserver = readObserver;
        this.snapshotWriteObserver = writeObserver;
    }

    /** setModified. */
    public void setModified(MutableObjectSet modified) {
        this.modified = modified;
    }

    /** takeNestedMutableSnapshot: a child whose observers also call this one's. */
    public MutableSnapshot takeNestedMutableSnapshot(UnaryFunction readObserver, UnaryFunction writeObserver) {
        return new MutableSnapshot(id, invalid, SnapshotKt.mergedReadObserver(readObserver, snapshotReadObserver, true), SnapshotKt.mergedWriteObserver(writeObserver, snapshotWriteObserver));
    }

    /** dispose. */
    public void close() {
        closed = true;
        dispose();
    }

    /** invalid. */
    public IdSet getInvalid() {
        return invalid;
    }

    /** readObserver. */
    public UnaryFunction getReadObserver() {
        return snapshotReadObserver;
    }

    /** readOnly. */
    public boolean isReadOnly() {
        return !writable;
    }

    /** id. */
    public long snapshotId() {
        return id;
    }

    /** writeCount. */
    public int currentWriteCount() {
        return writes;
    }

    /** writeObserver. */
    public UnaryFunction getWriteObserver() {
        return snapshotWriteObserver;
    }

    /** nestedActivated. */
    public void nestedActivated() {
        nested++;
    }

    /** nestedDeactivated. */
    public void nestedDeactivated() {
        nested--;
    }

    /** notifyObjectsInitialized. */
    public void notifyInitializedObjects() {
        notifyObjectsInitialized();
    }

    /** recordModified: state was written in this snapshot. */
    public void recordModified(StateRecordOwner state) {
        if (modified == null) {
            modified = new MutableObjectSet();
        }
        modified.add(state);
    }

    /** setInvalid: the single-version store keeps one invalid set per snapshot. */
    public void setInvalid(IdSet invalid) {
        throw new IllegalStateException("Cannot change a snapshot's invalid set");
    }

    /** setId. */
    public void setId(long id) {
        throw new IllegalStateException("Cannot change a snapshot's id");
    }

    /** setWriteCount. */
    public void setWriteCount(int writeCount) {
        writes = writeCount;
    }

    /** takeNestedSnapshot (read-only). */
    public BaseSnapshot takeNestedReadonlySnapshot(UnaryFunction readObserver) {
        return takeNestedSnapshot(readObserver);
    }

    /** apply: the writes are already global here. */
    public BaseUtility apply() {
        return getCurrent();
    }

    /** modified. */
    public MutableObjectSet getModified() {
        return modified;
    }

    /** readObserver (as the transparent snapshot's parent reads it). */
    public UnaryFunction getReadObserverForNested() {
        return snapshotReadObserver;
    }
}
