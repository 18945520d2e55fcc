/*
 * Resume frame for a suspended call. It keeps the label, spilled ints and the resume result, then
 * sends control back into body or target, whichever the constructor set.
 */
package unnamed;

/**
 * Continuation of a suspended call to {@link SuspendTarget#execute}.
 */
public final class ContinuationImpl extends ContinuationBase {
    public int label;
    public SuspendTarget frame;
    public final SuspendTarget body;
    public Object result;
    public int[] spilled;
    public final SuspendTarget target;

    /**
     * Each constructor sets one of body and target and leaves the other null, which decides the
     * branch in invokeSuspend.
     */
    public ContinuationImpl(SuspendTarget body, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.body = body;
        this.target = null;
    }

    public ContinuationImpl(SuspendTarget target, ContinuationBase completion) {
        super(completion);
        this.body = null;
        this.target = target;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the frame as being resumed
        this.label |= Integer.MIN_VALUE;
        // The body path calls call with a null first argument; the target path calls execute with
        // two zero longs, so both enter the same frame again.
        if (this.body != null) {
            return this.body.call(null, this);
        }
        return this.target.execute(0L, 0L, this);
    }
}
