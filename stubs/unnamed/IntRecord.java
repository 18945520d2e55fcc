// Stand-in for Compose's MutableIntState record.
package unnamed;

/** A record holding one int value of a ParcelableIntState. */
public final class IntRecord extends StateRecord {
    public int value;

    public IntRecord(int value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void assign(StateRecord other) {
        value = ((IntRecord) other).value;
    }

    @Override
    public final StateRecord create(long snapshotId) {
        return new IntRecord(value, snapshotId);
    }
}
