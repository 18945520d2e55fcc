package unnamed;

/**
 * Row content of the settings cards, run in the row's scope. Kind 0 (SwitchRow): label and
 * description with a switch showing checked (the row itself is the toggle). Kind 1 (SettingsRow):
 * label, dimmed when the row is disabled, and the trailing text (icon) when there is one.
 */
public final class SettingsRowContent implements ComposeLambda3 {
    public final String label;
    public final String text;
    public final boolean flag;
    public final byte kind;

    public SettingsRowContent(String label, String text, boolean flag, byte kind) {
        this.label = label;
        this.text = text;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        ConfirmDialogState row = (ConfirmDialogState) scope;
        switch (kind) {
            case 0:
                ComponentHelpers.LabeledText(row, label, text, TransformValue.UNSPECIFIED, composer, 0, text == null ? 2 : 0);
                Toggles.toggle(flag, BaseModifier.INSTANCE, false, null, composer, 0, 0);
                break;
            case 1: {
                long color = flag ? TransformValue.UNSPECIFIED : ((ColorScheme) composer.consume(ThemeColors.KEY)).onSurfaceVariant;
                ComponentHelpers.LabeledText(row, label, null, color, composer, 0, 2);
                if (text != null) {
                    ConfirmDialog.text(text, null, ((ColorScheme) composer.consume(ThemeColors.KEY)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 131070);
                }
                break;
            }
            default:
                throw new IllegalStateException("SettingsRowContent kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
