package unnamed;

import dev.me0w.keyb.R;

/** Title of the remove-dictionary dialog (kind 1): "Remove the <language> dictionary?". */
public final class PackNameLambda implements ComposeLambda2 {
    public final String name;
    public final byte kind;

    public PackNameLambda(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        ConfirmDialog.text(StringResources.formattedStringResource(R.string.languages_remove_title, new Object[]{name}, composer), null, 0L, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, ((TypographyValues) composer.consume(TypographyLocal.KEY)).titleLarge, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * A dialog's text button: a clickable row, padded 12 dp, that runs action and shows the
     * button label StatelessScreenContent(label) (5 Keep, 6 Remove, 12 Save, 18 Edit,
     * 21 and 24 Cancel, 23 Clear, 29 Import).
     */
    static void textButton(int label, Action action, ComposerImpl composer) {
        Modifier button = Launcher.paddingAll(BaseModifier.INSTANCE.then(ClickModifiers.onClick(action)), 12.0F);
        LayoutPolicy.openNode(composer, new LayoutPolicy(LayoutPolicy.ROW, null, android.view.Gravity.CENTER, false), Decor.materialize(composer, button));
        new StatelessScreenContent((byte) label).invoke(ConfirmDialogState.INSTANCE, composer, 0);
        composer.end(true);
    }
}
