package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An int state versioned per snapshot, which can also be written to a Parcel.
 */
public final class ParcelableIntState extends StateObjectBase implements Parcelable, LayoutProvider, RecordHolder, r41 {
    public static final Parcelable.Creator<ParcelableIntState> CREATOR = new StateCreator((byte)5);
    public IntRecord state;

    public ParcelableIntState(int value) {
        SnapshotContext snapshot = SnapshotGlobals.currentSnapshot();
        IntRecord record = new IntRecord(value, snapshot.snapshotId());
        // Outside a jc0 snapshot, a second record stamped 1 is linked after the first.
        if (!(snapshot instanceof jc0)) {
            record.next = new IntRecord(value, 1L);
        }

        this.state = record;
    }

    @Override
    public final StateEntry getStateRecord() {
        return this.state;
    }

    @Override
    public final StateEntry mergeRecords(StateEntry previous, StateEntry current, StateEntry applied) {
        IntRecord currentRecord = (IntRecord) current;
        IntRecord appliedRecord = (IntRecord) applied;
        // Records merge only when current and applied hold the same value; otherwise this returns
        // null.
        return currentRecord.value == appliedRecord.value ? current : null;
    }

    @Override
    public final void assignRecord(StateEntry record) {
        this.state = (IntRecord) record;
    }

    @Override
    public final MutationPolicy provideLayout() {
        return ColorScheme2.policy;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int readValue() {
        return ((IntRecord) SnapshotGlobals.readRecord(this.state, this)).value;
    }

    @Override
    public final Object getValue() {
        return this.readValue();
    }

    public final void writeValue(int value) {
        IntRecord current = (IntRecord) SnapshotGlobals.currentRecord(this.state);
        // Writing an equal value changes nothing and sends no notification.
        if (current.value != value) {
            IntRecord record = this.state;
            SnapshotContext snapshot;
            // The writable record is fetched and set under the global lock. Notification runs
            // after the lock is released.
            synchronized(SnapshotGlobals.lock) {
                snapshot = SnapshotGlobals.currentSnapshot();
                IntRecord writable = (IntRecord) SnapshotGlobals.writableRecord(record, this, snapshot, current);
                writable.value = value;
            }

            SnapshotGlobals.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object value) {
        this.writeValue(((Number)value).intValue());
    }

    @Override
    public final String toString() {
        // The output looks like "MutableIntState(value=3)@12345".
        return CommonUtils.buildMixed4(((IntRecord) SnapshotGlobals.currentRecord(this.state)).value, this.hashCode(), "MutableIntState(value=", ")@");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the int value is written, and flags is ignored.
        parcel.writeInt(this.readValue());
    }
}
