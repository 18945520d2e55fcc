/*
 * Holds the arguments for one composable call and replays it. invoke casts the composer, computes
 * the changed flags and passes every stored field, plus those flags, to
 * ComposeHelpers.languageRow, then returns Unit. The fields are final, so each invocation repeats
 * the call with the same inputs.
 */
package unnamed;

import java.util.List;

public final class KeyboardIconContent implements ComposeLambda2 {
    public final Modifier colors;
    public final List actions;
    public final Modifier textStyle;
    public final String label;
    public final ComposeLambda2 content;
    public final LanguageEntry state;
    public final short flags;
    public final UnaryFunction shape;
    public final boolean enabled;
    public final boolean pressed;

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        ((Integer) changed).getClass();
        int changedFlags = Arguments.updateChangedFlags(57);
        ComposeHelpers.languageRow(this.state, this.enabled, this.shape, this.colors, this.actions, this.textStyle, this.label, this.pressed, this.content, composer2, changedFlags, this.flags);
        return Unit.INSTANCE;
    }

    public KeyboardIconContent(LanguageEntry state, boolean enabled, UnaryFunction shape, Modifier colors, List actions, Modifier textStyle, String label, boolean pressed, ComposeLambda2 content, int changed, int flags) {
        this.state = state;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.actions = actions;
        this.textStyle = textStyle;
        this.label = label;
        this.pressed = pressed;
        this.content = content;
        // Stored as a short, so only the low 16 bits of flags are kept; the value is widened back
        // to int when passed on.
        this.flags = (short) flags;
    }
}
