package unnamed;

/** Content of ToggleItem's card: an information line, in full colour when isOn and dimmed otherwise. */
public final class ToggleContent implements ComposeLambda3 {
    public final String label;
    public final boolean isOn;

    public ToggleContent(String label, boolean isOn) {
        this.label = label;
        this.isOn = isOn;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        long color = isOn ? TransformValue.UNSPECIFIED : ((ColorScheme) composer.consume(ThemeColors.KEY)).onSurfaceVariant;
        ComponentHelpers.LabeledText((ConfirmDialogState) scope, label, null, color, composer, 0, 2);
        return Unit.INSTANCE;
    }
}
