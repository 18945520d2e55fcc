// Stand-in for Compose's SnapshotStateKt (mutableStateOf) and other small top-level library helpers folded into one class.
package unnamed;

/** Static helpers: state factories, and the other library top-level functions the code calls here. */
public final class MutableStates {
    private MutableStates() {
    }

    /** mutableStateOf(value) with structural equality. */
    public static SavedMutableState mutableStateOf(Object value) {
        return new SavedMutableState(value, StatePolicies.STRUCTURAL);
    }

    public static SavedMutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return new SavedMutableState(value, policy);
    }

    public static SavedMutableState stateOf(Object value) {
        return mutableStateOf(value);
    }

    public static SavedMutableState create(Object value) {
        return mutableStateOf(value);
    }

    public static SavedMutableState C(Object value) {
        return mutableStateOf(value);
    }
}
