/*
 * Wraps one coroutine context as a scope: getCoroutineContext hands back the context given to the
 * constructor, and toString prints it inside a CoroutineScope(...) label.
 */
package unnamed;

public final class ContextScope implements CoroutineScopeArg {
    public final kotlin.coroutines.CoroutineContext coroutineContext;

    public ContextScope(kotlin.coroutines.CoroutineContext context) {
        coroutineContext = context;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + coroutineContext + ')';
    }
}
