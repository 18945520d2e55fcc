package unnamed;

/** Shared composable lambdas of the settings components. */
public final class SettingsLambdas {
    /** OptionsDialog's default option label: the option's own text. */
    public static final ComposeLambda3 defaultLabel = new ToolbarAction(-1305431052, false,
            (ComposeLambda3) (option, composer, changed) -> String.valueOf(option));

    /** The back arrow of SettingsScreen's top bar. */
    public static final ToolbarAction backIcon = new ToolbarAction(1254712339, false,
            (ComposeLambda2) (composer, changed) -> {
                ConfirmDialog.text("\u2190", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((TypographyValues) ((ComposerImpl) composer).consume(TypographyLocal.KEY)).titleLarge, (ComposerImpl) composer, 0, 0, 131070);
                return Unit.INSTANCE;
            });

    private SettingsLambdas() {
    }
}
