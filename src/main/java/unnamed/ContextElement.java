/*
 * Wraps a non-null payload as a coroutine context element keyed by the shared EditToken Key. fold
 * applies the operation to this single element. get, minusKey and plus defer to ComposeHelpers,
 * passing this element along with the key or context.
 */
package unnamed;

public final class ContextElement implements kotlin.coroutines.CoroutineContext.Element {
    public static final EditToken Key = new EditToken((byte) 1);

    public final Object delegate;

    public ContextElement(Object payload) {
        // getClass throws NullPointerException for a null payload, so delegate is never null.
        payload.getClass();
        this.delegate = payload;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Key getKey() {
        return Key;
    }

    @Override
    public final Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) {
        return ComposeHelpers.filterByKey(this, key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key) {
        return ComposeHelpers.filterByKeyOrEmpty(this, key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return ComposeHelpers.combineSafe(this, context);
    }
}
