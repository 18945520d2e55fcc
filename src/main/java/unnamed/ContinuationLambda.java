/*
 * Runs a two-argument suspend call in two steps: invoke asks create for a fresh copy bound to the
 * continuation and the load state, then resumes that copy, whose invokeSuspend unwraps the state
 * and returns what next gives back. Both kinds follow the same path.
 */
package unnamed;

/**
 * Suspend lambda that passes the value of its ready input state to {@link #next}.
 */
public final class ContinuationLambda extends SuspendLambdaBase implements ComposeLambda2 {

    /**
     * Set by create on the new copy before invokeSuspend reads it; it stays null on an instance
     * made directly by the constructor.
     */
    public Object input;
    public final byte kind;
    public final UnaryFunction next;

    public ContinuationLambda(kotlin.coroutines.Continuation completion, UnaryFunction next, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.next = next;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Arguments arrive as (state, continuation), so p2 is the completion and p1 becomes the
        // copy's input.
        switch (kind) {
            case 0:
                return ((ContinuationLambda) create((kotlin.coroutines.Continuation) p2, (LoadState) p1)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ContinuationLambda) create((kotlin.coroutines.Continuation) p2, (LoadState) p1)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        switch (kind) {
            case 0: {
                ContinuationLambda labeled = new ContinuationLambda(completion, next, (byte) 0);
                // The copy keeps the same next and a kind of 0 or 1, so later calls on it behave
                // the same.
                labeled.input = value;
                return labeled;
            }
            default: {
                ContinuationLambda labeled = new ContinuationLambda(completion, next, (byte) 1);
                labeled.input = value;
                return labeled;
            }
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        // If the resumed result carries a failure it is rethrown before next is touched.
        ResultHolder.throwOnFailure(result);
        LoadState state = (LoadState) input;
        switch (kind) {
            case 0: {
                // getClass() throws NullPointerException when no state was captured, and the cast
                // throws if the state is not a ReadyState.
                state.getClass();
                ReadyState ready = (ReadyState) state;
                return next.invoke(ready.value());
            }
            default: {
                state.getClass();
                ReadyState ready = (ReadyState) state;
                return next.invoke(ready.value());
            }
        }
    }
}
