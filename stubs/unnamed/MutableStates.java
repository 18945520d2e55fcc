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

    public static SavedMutableState newMutableState(Object value) {
        return mutableStateOf(value);
    }

    /** WorkManager.getInstance(context): the app's in-process work manager (android-glue). */
    public static WorkController workManager(android.content.Context context) {
        return WorkController.getInstance(context);
    }

    /** Kotlin's Continuation.intercepted(): the continuation wrapped by its context's dispatcher. */
    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /** Kotlin's createCoroutineUnintercepted(receiver, completion) of a suspend lambda. */
    public static kotlin.coroutines.Continuation createContinuation(Object receiver, kotlin.coroutines.Continuation completion, ComposeLambda2 block) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** Kotlin's lazy(mode, initializer). */
    public static LazyValue lazy(LazyMode mode, Action initializer) {
        return new LazyValue(mode, initializer);
    }

    /** Compose's currentThreadId(): the id of the calling thread (a transparent snapshot records where it was taken). */
    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
