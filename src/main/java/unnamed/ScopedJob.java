package unnamed;

/**
 * Adds no behavior; passes the continuation and scope context unchanged to ContinuationBase.
 */
public final class ScopedJob extends ContinuationBase {
    public ScopedJob(kotlin.coroutines.Continuation continuation3, kotlin.coroutines.CoroutineContext scopeContext) {
        super(continuation3, scopeContext);
    }

    /** A pass-through frame: a failure is rethrown, a value goes on to the completion as it is. */
    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
