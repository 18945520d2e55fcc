/*
 * Continuation for ToolbarModifier.process. When resumed, it records the result, sets the sign bit
 * of label while keeping its lower bits, and re-enters process with itself.
 */
package unnamed;

public final class ResumeSuspendWrapper extends ContinuationBase {
    public final ToolbarModifier controller;
    public int label;
    public Object result;

    public ResumeSuspendWrapper(ToolbarModifier controller, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.controller.process(null, this);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
