/*
 * Snapshot-aware mutable float. The value lives in a chain of FloatStateRecords. Reads go through
 * SnapshotGlobals.readable, and writes go to an overwritable record obtained under the global
 * lock, after which the write is reported to the snapshot system. The value can also be boxed
 * through getValue and setValue, and written to a Parcel as its current float.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableFloatState extends StateBase implements Parcelable, LayoutProvider, ReadableValue, MutableState {
    public static final Parcelable.Creator<MutableFloatState> CREATOR = new ParcelCreator((byte) 4);
    public FloatStateRecord state;

    @Override
    public final int describeContents() {
        return 0;
    }

    public MutableFloatState(float f) {
        Snapshot snapshot = SnapshotGlobals.currentSnapshot();
        FloatStateRecord floatStateRecord = new FloatStateRecord(snapshot.getId(), f);
        // Outside the global snapshot, a second record with id 1 is chained behind the new one and
        // holds the same initial value.
        if (!(snapshot instanceof GlobalSnapshot)) {
            floatStateRecord.next = new FloatStateRecord(1L, f);
        }
        this.state = floatStateRecord;
    }

    @Override
    public final StateRecord getState() {
        return this.state;
    }

    @Override
    public final StateRecord mergeState(StateRecord stateRecord, StateRecord stateRecord2, StateRecord stateRecord3) {
        FloatStateRecord floatStateRecord2 = (FloatStateRecord) stateRecord2;
        FloatStateRecord floatStateRecord3 = (FloatStateRecord) stateRecord3;
        // Merges only when the two compared records hold the same float, returning the second one;
        // differing values yield null. Because the comparison uses ==, two NaN values count as
        // different.
        if (floatStateRecord2.value == floatStateRecord3.value) {
            return stateRecord2;
        }
        return null;
    }

    @Override
    public final void setState(StateRecord stateRecord) {
        this.state = (FloatStateRecord) stateRecord;
    }

    public final float getFloatValue() {
        return ((FloatStateRecord) SnapshotGlobals.readable(this.state, this)).value;
    }

    public final void setFloatValue(final float f) {
        final FloatStateRecord floatStateRecord = (FloatStateRecord) SnapshotGlobals.current(this.state);
        // Writing the value already present is a no-op, so no record is touched and no write is
        // reported.
        if (floatStateRecord.value != f) {
            final FloatStateRecord floatStateRecord2 = this.state;
            final Snapshot snapshot;
            final Object obj = SnapshotGlobals.lock;
            synchronized (obj) {
                snapshot = SnapshotGlobals.currentSnapshot();
                ((FloatStateRecord) SnapshotGlobals.overwritableRecord(floatStateRecord2, this, snapshot, floatStateRecord)).value = f;
            }
            // The notification is sent after the synchronized block, outside the lock.
            SnapshotGlobals.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final SnapshotMutationPolicy provideLayout() {
        return StatePolicies.STRUCTURAL;
    }

    @Override
    public final String toString() {
        return "MutableFloatState(value=" + ((FloatStateRecord) SnapshotGlobals.current(state)).value + ")@" + hashCode();
    }

    @Override
    public final Object getValue() {
        return getFloatValue();
    }

    @Override
    public final void setValue(Object obj) {
        setFloatValue(((Number) obj).floatValue());
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        // Only the current float is written; the flags argument is ignored.
        out.writeFloat(getFloatValue());
    }
}
