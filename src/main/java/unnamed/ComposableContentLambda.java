/*
 * Holds every argument of one content.render call so that the call can be run again later. The
 * constructor stores the arguments, and invoke replays the same call through the composer it is
 * given. The changed value passed to invoke is only cast and checked for null.
 */
package unnamed;

public final class ComposableContentLambda implements ComposeLambda2 {
    public final CandidateSource content;

    public final boolean enabled;

    public final Modifier2 modifier;

    public final ChainableModifier padding;

    public final ComponentColors colors;

    public final ComponentOption shape;

    public final float elevation;

    public final float spacing;

    public final int flags;

    public final short kind;

    public ComposableContentLambda(CandidateSource content, boolean enabled, Modifier2 modifier, ChainableModifier padding, ComponentColors colors, ComponentOption shape, float elevation, float spacing, int flags, int kind) {
        this.content = content;
        this.enabled = enabled;
        this.modifier = modifier;
        this.padding = padding;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.spacing = spacing;
        this.flags = flags;
        // The int is narrowed to a short, so values outside the short range wrap; for example,
        // 70000 becomes 4464.
        this.kind = (short) kind;
    }

    // Restarts the composable with the captured arguments.
    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        ((Integer) changed).getClass();
        // Bit 0 is forced on before the captured flags pass through updateChangedFlags. The
        // restarted call therefore always sees that bit set, whatever flags were captured.
        int changedBits = Arguments.updateChangedFlags(flags | 1);
        content.render(enabled, modifier, padding, this.colors, shape, elevation, spacing, composer2, changedBits, kind);
        return Unit.INSTANCE;
    }
}
