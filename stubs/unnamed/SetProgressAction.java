// Stand-in for a slider semantics action; kind 1 is setProgress.
package unnamed;

/** Kind 1: accessibility setProgress moves the slider to the requested value and reports success. */
public final class SetProgressAction implements UnaryFunction {
    public final SliderState state;
    public final byte kind;

    public SetProgressAction(SliderState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                state.valueState.setFloatValue(((Number) value).floatValue());
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
