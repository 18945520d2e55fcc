package unnamed;

public final class ResumableState extends Continuation {
    public Object result;

    public int label;

    public ResumableState(Continuation3 completion) {
        super(completion);
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Setting the sign bit marks the state as resumed while keeping the low bits of label.
        this.label = this.label | Integer.MIN_VALUE;
        Units.resumeWith(this);
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
