// Stand-in for Compose's StateRecord: one version of a state object's value.
package unnamed;

/**
 * A record of a state object's value, stamped with the snapshot id that wrote it. The stand-in
 * keeps a single version, so the head record of a state is the one read and written.
 */
public abstract class StateRecord {
    public long snapshotId;
    public StateRecord next;

    public StateRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    /** Copies the value of another record of the same state. */
    public abstract void assign(StateRecord other);

    /** A new record holding this record's value, stamped with snapshotId. */
    public abstract StateRecord create(long snapshotId);
}
