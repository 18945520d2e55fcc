// Stand-in for Compose's MutableFloatState record.
package unnamed;

/** A record holding one float value of a MutableFloatState. */
public final class FloatStateRecord extends StateRecord {
    public float value;

    public FloatStateRecord(long snapshotId, float value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void assign(StateRecord other) {
        value = ((FloatStateRecord) other).value;
    }

    @Override
    public final StateRecord create(long snapshotId) {
        return new FloatStateRecord(snapshotId, value);
    }
}
