package unnamed;

/**
 * Continuation of a suspended call to {@link SuspendTarget#execute}.
 */
public final class ContinuationImpl extends BaseContinuation {
    public Object result;
    public long spilled;
    public int label;
    public final SuspendTarget target;

    public ContinuationImpl(SuspendTarget target, BaseContinuation completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label is set before execute is entered again, and the stored result is
        // what execution continues with.
        this.label |= Integer.MIN_VALUE;
        return this.target.execute(0L, 0L, this);
    }
}
