/*
 * Snapshot state record holding one long; assign copies the value from another record, which must
 * be a LongStateRecord, and create copies the value under a new snapshot id.
 */
package unnamed;

public final class LongStateRecord extends StateRecord {
    public long value;

    public LongStateRecord(long snapshotId, long value) {
        super(snapshotId);
        this.value = value;
    }

    @Override // unnamed.StateRecord
    public final void assign(StateRecord stateRecord) {
        stateRecord.getClass();
        this.value = ((LongStateRecord) stateRecord).value;
    }

    @Override // unnamed.StateRecord
    public final StateRecord create(long snapshotId) {
        return new LongStateRecord(snapshotId, this.value);
    }
}
