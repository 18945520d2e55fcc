/*
 * Holds the state of a suspended SuspendRunner.run call between resumptions. On resume,
 * invokeSuspend stores the result, sets the label's sign bit, and calls run again with this object
 * as the continuation.
 */
package unnamed;

public final class ContinuationImpl2 extends ContinuationBase {
    public Object result;
    public int label;
    public float progress;
    public Action dispatcher;
    public kotlin.jvm.functions.Function7 callback;
    public final SuspendRunner state;

    public ContinuationImpl2(SuspendRunner runner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.state = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.state.run(null, null, this);
    }
}
