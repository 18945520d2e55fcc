package unnamed;

/**
 * Continuation of a suspended call to {@link SuspendTarget#call}.
 */
public final class ContinuationImpl extends ContinuationBase {
    public int label;
    public SuspendTarget frame;
    public final SuspendTarget body;
    public Object result;
    public int[] spilled;

    public ContinuationImpl(SuspendTarget body, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the frame as being resumed
        this.label |= Integer.MIN_VALUE;
        // The body gets this object so it can read label and result on re-entry; the first
        // argument is always null.
        return this.body.call(null, this);
    }
}
