/*
 * A snapshot-aware mutable int that can also be written to a Parcel. Values live in a chain of
 * IntRecords. Reads go through SnapshotGlobals.readable. Writes pick a writable record for the
 * current snapshot under the global lock, then notify the snapshot of the write. Two conflicting
 * writes merge only when they hold the same value, and the mutation policy is structural.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIntState extends StateBase implements Parcelable, LayoutProvider, RecordHolder, MutableState {
    public static final Parcelable.Creator<ParcelableIntState> CREATOR = new ParcelCreator((byte)5);
    public IntRecord state;

    public ParcelableIntState(int value) {
        Snapshot snapshot = SnapshotGlobals.currentSnapshot();
        IntRecord record = new IntRecord(value, snapshot.getId());
        // Inside a non-global snapshot, a second record tagged with id 1 and holding the same
        // value is chained on, so a record exists beyond the creating snapshot.
        if (!(snapshot instanceof GlobalSnapshot)) {
            record.next = new IntRecord(value, 1L);
        }

        this.state = record;
    }

    @Override
    public final StateRecord getState() {
        return this.state;
    }

    @Override
    public final StateRecord mergeState(StateRecord previous, StateRecord current, StateRecord applied) {
        IntRecord currentRecord = (IntRecord) current;
        IntRecord appliedRecord = (IntRecord) applied;
        // Example: current 3 and applied 3 keep current; 3 against 4 returns null, leaving the
        // conflict unmerged.
        return currentRecord.value == appliedRecord.value ? current : null;
    }

    @Override
    public final void setState(StateRecord record) {
        this.state = (IntRecord) record;
    }

    @Override
    public final SnapshotMutationPolicy provideLayout() {
        return StatePolicies.STRUCTURAL;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int readValue() {
        // Reading through readable passes this state along with its record.
        return ((IntRecord) SnapshotGlobals.readable(this.state, this)).value;
    }

    /** Compose's intValue property (readValue / writeValue). */
    public final int getIntValue() {
        return readValue();
    }

    public final void setIntValue(int value) {
        writeValue(value);
    }

    @Override
    public final Object getValue() {
        return this.readValue();
    }

    public final void writeValue(int value) {
        IntRecord current = (IntRecord) SnapshotGlobals.current(this.state);
        // Writing the value already held returns early: no record is taken and no write is
        // notified.
        if (current.value != value) {
            IntRecord record = this.state;
            Snapshot snapshot;
            // The record is chosen and changed under the lock, while the notification is sent
            // after the lock is released.
            synchronized(SnapshotGlobals.lock) {
                snapshot = SnapshotGlobals.currentSnapshot();
                IntRecord writable = (IntRecord) SnapshotGlobals.overwritableRecord(record, this, snapshot, current);
                writable.value = value;
            }

            SnapshotGlobals.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object value) {
        // Any Number is accepted and truncated by intValue, so 2.7 stores 2.
        this.writeValue(((Number)value).intValue());
    }

    @Override
    public final String toString() {
        // Reads the current record directly and prints, for example, MutableIntState(value=5)@
        // followed by the hash code.
        return CommonUtils.buildMixed4(((IntRecord) SnapshotGlobals.current(this.state)).value, this.hashCode(), "MutableIntState(value=", ")@");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the current int value is written.
        parcel.writeInt(this.readValue());
    }
}
