package unnamed;

/** onSizeChanged that keeps the measured size (packed IntSize) in a state (kind 7). */
public final class StateCallback implements UnaryFunction {
    public final MutableState state;
    public final byte kind;

    public StateCallback(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        if (kind != 7) {
            throw new IllegalStateException("StateCallback kind " + kind);
        }
        state.setValue(size);
        return Unit.INSTANCE;
    }
}
