/*
 * Repeats one ComponentHelpers.SettingsRow call when invoked, using the label, enabled flag, icon
 * text, click action and flag values it holds.
 */
package unnamed;

/** Restart lambda of ComponentHelpers.SettingsRow: composes it again with the same arguments. */
public final class SettingsRowFactory implements ComposeLambda2 {
    public final String label;
    public final boolean enabled;
    public final String icon;
    public final Action onClick;
    public final int changed;
    public final int defaultMask;

    public SettingsRowFactory(String label, boolean enabled, String icon, Action onClick, int changed, int defaultMask) {
        this.label = label;
        this.enabled = enabled;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composerArg, Object forced) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Bit 0 of changed is set before Arguments.updateChangedFlags, so changed 0 goes in as 1.
        // defaultMask is passed on unchanged.
        ComponentHelpers.SettingsRow(label, enabled, icon, onClick, composer, Arguments.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
