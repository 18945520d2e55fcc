package unnamed;

/**
 * Carries one fixed context, and toString shows it wrapped in CoroutineScope(...).
 */
public final class ContextScope implements CoroutineScopeArg {
    public final ExecutionContext coroutineContext;

    public ContextScope(ExecutionContext context) {
        coroutineContext = context;
    }

    @Override
    public final ExecutionContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + coroutineContext + ')';
    }
}
