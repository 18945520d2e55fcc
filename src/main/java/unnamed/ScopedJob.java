package unnamed;

/**
 * Adds no behavior; passes the continuation and scope context unchanged to ContinuationBase.
 */
public final class ScopedJob extends ContinuationBase {
    public ScopedJob(kotlin.coroutines.Continuation continuation3, kotlin.coroutines.CoroutineContext scopeContext) {
        super(continuation3, scopeContext);
    }
}
