/*
 * Holds a suspended call's result and label. Resuming stores the result, sets the label's sign
 * bit, re-enters Units.resumeWith with this state and reports suspension.
 */
package unnamed;

public final class ResumableState extends ContinuationBase {
    public Object result;

    public int label;

    public ResumableState(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        Units.resumeWith(this);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
