/*
 * Keeps the label, value, style, both callbacks and the caller's changed flags of one SliderRow
 * call; invoke ignores its second argument and recomposes SliderRow from these saved values.
 */
package unnamed;

/** Restart lambda of ComponentHelpers.SliderRow: composes it again with the same arguments. */
public final class SliderRowFactory implements ComposeLambda2 {
    public final String label;
    public final float value;
    public final FloatRange style;
    public final UnaryFunction onValueChange;
    public final Action onValueChangeFinished;
    public final int changed;

    public SliderRowFactory(String label, float value, FloatRange style, UnaryFunction onValueChange, Action onValueChangeFinished, int changed) {
        this.label = label;
        this.value = value;
        this.style = style;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object forced) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Bit 0 is set in the saved flags before updateChangedFlags, and the composer argument
        // must be a ComposerImpl or the cast fails.
        ComponentHelpers.SliderRow(label, value, style, onValueChange, onValueChangeFinished, composer, Arguments.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
