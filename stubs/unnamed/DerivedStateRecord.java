// Stand-in for Compose's DerivedState.ResultRecord: a cached derived value and what it was computed from.
package unnamed;

/**
 * A derived state's cached result. It stays valid while no tracked state has been written since
 * it was computed (the single-version store counts writes instead of comparing record ids).
 */
public final class DerivedStateRecord extends StateRecord {
    public static final Object UNSET = new Object();

    public StateSet dependencies = new StateSet();
    public Object result = UNSET;
    public int resultHash;
    public long validSnapshotId;
    public int validWriteCount = -1;

    public DerivedStateRecord(long snapshotId) {
        super(snapshotId);
    }

    public final boolean isValid(DerivedState state, Snapshot snapshot) {
        return result != UNSET && validWriteCount == snapshot.getWriteCount() && resultHash == computeHash(state, snapshot);
    }

    /** Identity hash of the dependency set as recorded. */
    public final int computeHash(DerivedState state, Snapshot snapshot) {
        int hash = 7;
        for (Object key : dependencies.keys) {
            if (key != null) {
                hash = hash * 31 + System.identityHashCode(key);
            }
        }
        return hash;
    }

    @Override
    public final void assign(StateRecord other) {
        DerivedStateRecord record = (DerivedStateRecord) other;
        dependencies = record.dependencies;
        result = record.result;
        resultHash = record.resultHash;
    }

    @Override
    public final StateRecord create(long snapshotId) {
        return new DerivedStateRecord(snapshotId);
    }
}
