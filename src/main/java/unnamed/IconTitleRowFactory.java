/*
 * Recomposition callback for ComponentHelpers.IconTitleRow. It holds the icon, title, click
 * action, description, arrow flag, change flags and default mask from the first call and replays
 * them unchanged when the composer restarts the group.
 */
package unnamed;

/** Restart lambda of ComponentHelpers.IconTitleRow: composes it again with the same arguments. */
public final class IconTitleRowFactory implements ComposeLambda2 {
    public final VectorWrap icon;
    public final String title;
    public final Action onClick;
    public final String description;
    public final boolean showArrow;
    public final int changed;
    public final int defaultMask;

    public IconTitleRowFactory(VectorWrap icon, String title, Action onClick, String description, boolean showArrow, int changed, int defaultMask) {
        this.icon = icon;
        this.title = title;
        this.onClick = onClick;
        this.description = description;
        this.showArrow = showArrow;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composerArg, Object forced) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Only the change flags are altered, with bit 0 set to force the restart; defaultMask
        // passes through as is, so parameters that took defaults the first time still take them.
        ComponentHelpers.IconTitleRow(icon, title, onClick, description, showArrow, composer, Arguments.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
