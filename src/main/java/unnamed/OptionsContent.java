package unnamed;

/** The one slot of OptionsDialog's card: a row with the title and the selected option under it; a tap runs onSelected. */
public final class OptionsContent implements ComposeLambda2 {
    public final String title;
    public final String icon;
    public final Action onSelected;
    public final String selectedId;

    public OptionsContent(String title, String icon, Action onSelected, String selectedId) {
        this.title = title;
        this.icon = icon;
        this.onSelected = onSelected;
        this.selectedId = selectedId;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        ComponentHelpers.SettingsRow(selectedId == null ? title : title + "\n" + selectedId, true, icon, onSelected, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
