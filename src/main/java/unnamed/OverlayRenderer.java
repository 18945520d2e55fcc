/*
 * Replays a stored OverlayComponent.render call with a composer supplied at invoke time. The
 * integer argument to invoke is only type-checked. The stored flag ints are passed on through
 * Arguments.updateChangedFlags, with bit 0 forced on for changedBits.
 */
package unnamed;

/**
 * Holds every argument of OverlayComponent.render so the call can be repeated later with the same values.
 */
public final class OverlayRenderer implements ComposeLambda2 {
    public final UnaryFunction content;
    public final ChainableModifier layout;
    public final AnimationOption animation;
    public final float elevation;
    /**
     * Flag bits for render's changed parameter; invoke ORs in 1 before passing them on, so 6
     * becomes 7.
     */
    public final int changedBits;
    public final ComponentShape shape;
    public final Action colors;
    /**
     * Flag bits for render's last parameter, passed through updateChangedFlags without extra bits.
     */
    public final int defaultChangedBits;
    public final DecorationOption decorations;
    public final boolean enabled;
    public final ComposeLambda3 overlay;
    public final SliderColors style;

    public OverlayRenderer(float elevation, UnaryFunction content, ChainableModifier layout, boolean enabled, Action colors, SliderColors style, AnimationOption animation, DecorationOption decorations, ComposeLambda3 overlay, ComponentShape shape, int changedBits, int defaultChangedBits) {
        this.elevation = elevation;
        this.content = content;
        this.layout = layout;
        this.enabled = enabled;
        this.colors = colors;
        this.style = style;
        this.animation = animation;
        this.decorations = decorations;
        this.overlay = overlay;
        this.shape = shape;
        this.changedBits = changedBits;
        this.defaultChangedBits = defaultChangedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ComposerImpl, and the cast fails for anything else.
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        OverlayComponent.render(this.elevation, this.content, this.layout, this.enabled, this.colors, this.style, this.animation, this.decorations, this.overlay, this.shape, composer, Arguments.updateChangedFlags(this.changedBits | 1), Arguments.updateChangedFlags(this.defaultChangedBits));
        return Unit.INSTANCE;
    }
}
