package unnamed;

public final class ContinuationImpl2 extends as {
    public Object result;
    public int label;
    public float progress;
    public ia0 dispatcher;
    public fb0 callback;
    public final SuspendRunner state;

    public ContinuationImpl2(SuspendRunner runner, as continuation) {
        super(continuation);
        this.state = runner;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters run with this object as its only non-null
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.state.run(null, null, this);
    }
}
