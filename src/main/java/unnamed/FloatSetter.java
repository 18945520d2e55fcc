package unnamed;

/**
 * Slider move on the appearance page (kinds 0 letter size, 1 bottom padding, 2 key height): puts
 * the value, rounded to a whole dp/sp, into the page's state; FloatAction saves it when the drag ends.
 */
public final class FloatSetter implements UnaryFunction {
    public final MutableFloatState state;
    public final byte kind;

    public FloatSetter(MutableFloatState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setFloatValue(Math.round(((Number) value).floatValue()));
        return Unit.INSTANCE;
    }
}
