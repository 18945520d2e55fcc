package unnamed;

/**
 * Holds every argument of kw1.a so the call can be repeated later with the same values.
 */
public final class OverlayRenderer implements ComposeLambda2 {
    public final Callback4 content;
    public final i21 layout;
    public final u31 animation;
    public final float elevation;
    public final int changedBits;
    public final kl shape;
    public final Action colors;
    public final int defaultChangedBits;
    public final un decorations;
    public final boolean enabled;
    public final ComposeLambda3 overlay;
    public final uv1 style;

    public OverlayRenderer(float elevation, Callback4 content, i21 layout, boolean enabled, Action colors, uv1 style, u31 animation, un decorations, ComposeLambda3 overlay, kl shape, int changedBits, int defaultChangedBits) {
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
        Composer2 composer = (Composer2) obj;
        ((Integer) obj2).getClass();
        // changedBits is passed with the low bit forced on, and defaultChangedBits is passed as
        // stored.
        kw1.a(this.elevation, this.content, this.layout, this.enabled, this.colors, this.style, this.animation, this.decorations, this.overlay, this.shape, composer, Arguments.updateChangedFlags(this.changedBits | 1), Arguments.updateChangedFlags(this.defaultChangedBits));
        return Unit.INSTANCE;
    }
}
