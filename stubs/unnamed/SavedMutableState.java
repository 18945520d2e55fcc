// Stand-in for Compose's ParcelableSnapshotMutableState: the state mutableStateOf returns.
package unnamed;

/**
 * A mutable state holding one value. Reads are reported to the running composition; a write the
 * policy sees as different is reported so the compositions that read it recompose.
 */
public final class SavedMutableState implements LayoutProvider, StateRecordOwner {
    public final SnapshotMutationPolicy policy;
    private volatile Object value;

    public SavedMutableState(Object value, SnapshotMutationPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public final Object getValue() {
        SnapshotGlobals.readable(null, this);
        return value;
    }

    @Override
    public final void setValue(Object newValue) {
        if (!policy.equivalent(value, newValue)) {
            value = newValue;
            SnapshotGlobals.notifyWrite(SnapshotGlobals.currentSnapshot(), this);
        }
    }

    @Override
    public final SnapshotMutationPolicy provideLayout() {
        return policy;
    }

    @Override
    public final String toString() {
        return "MutableState(value=" + value + ")@" + hashCode();
    }
}
