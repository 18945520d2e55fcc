/*
 * Continuation frame for a suspending call. On resumption it stores the result, sets the sign bit
 * of labelFlags, and re-enters the body through CoroutineUtils.invokeSuspendBody with this frame.
 */
package unnamed;

public final class SuspendingCoroutine extends ContinuationBase {

    public Action continuation;
    public Object result;

    public int labelFlags;

    @Override
    public final Object invokeSuspend(Object suspensionResult) {
        this.result = suspensionResult;
        this.labelFlags |= Integer.MIN_VALUE;
        return CoroutineUtils.invokeSuspendBody(null, null, this);
    }

    public SuspendingCoroutine(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
