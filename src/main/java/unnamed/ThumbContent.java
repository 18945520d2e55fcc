package unnamed;

/** The slider thumb (kind 6): a 20 dp round knob in the theme's primary colour. */
public final class ThumbContent implements ComposeLambda3 {
    public final byte kind;

    public ThumbContent(InteractionState interactions, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sliderState, Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        long primary = ((ColorScheme) composer.consume(ThemeColors.KEY)).primary;
        Boxes.box(FlowFactory.background(Brushes.size(20.0F), primary, CornerShapes.rounded(10.0F)), composer, 0);
        return Unit.INSTANCE;
    }
}
