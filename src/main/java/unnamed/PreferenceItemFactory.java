/*
 * Recomposes ComponentHelpers.PreferenceItem with the label, description, click action and changed
 * flags it captured. invoke casts its first argument to ComposerImpl and ignores the second.
 */
package unnamed;

/** Restart lambda of ComponentHelpers.PreferenceItem: composes it again with the same arguments. */
public final class PreferenceItemFactory implements ComposeLambda2 {
    public final String label;
    public final String desc;
    public final Action onClick;
    public final int changed;

    public PreferenceItemFactory(String label, String desc, Action onClick, int changed) {
        this.label = label;
        this.desc = desc;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object forced) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // The low bit is set on the captured flags before Arguments.updateChangedFlags, so the
        // restarted call is forced to recompose instead of skipping.
        ComponentHelpers.PreferenceItem(label, desc, onClick, composer, Arguments.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
