/*
 * Continuation with an empty coroutine context. When it is resumed, it drops its continuation
 * reference and keeps the raw result object for a caller to read later.
 */
package unnamed;

public final class ResultCapturingContinuation implements kotlin.coroutines.Continuation {
    public kotlin.jvm.functions.Function3 function;
    public kotlin.coroutines.Continuation continuation;
    public Object result;

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        this.continuation = null;
        this.result = result;
    }
}
