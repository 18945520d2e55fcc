package unnamed;

// Continuation frame holding the state of a suspended dispatcher call
public final class ResumableCall extends ContinuationBase {
    public Object savedObject;
    public CapturedState savedState;
    public int savedInt0;
    public int savedInt1;
    public Object result;
    /**
     * resume sets the sign bit as a resumed flag and leaves the lower bits as they were.
     */
    public int state;
    public final Dispatcher dispatcher;

    public ResumableCall(Dispatcher dispatcher, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        result = input;
        // Mark the frame as resumed before re-entering the call
        state |= 0x80000000;
        // Re-enters dispatch with null for the first two arguments; result already holds input.
        return dispatcher.dispatch(null, null, this);
    }
}
