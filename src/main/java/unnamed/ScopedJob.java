package unnamed;

/**
 * Adds no behavior; passes the continuation and scope context unchanged to ContinuationBase.
 */
public final class ScopedJob extends ContinuationBase {
    public ScopedJob(Continuation3 continuation3, ScopeContext scopeContext) {
        super(continuation3, scopeContext);
    }
}
