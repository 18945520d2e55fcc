/*
 * Stores the arguments of one SettingsScreen call so it can be run again later; invoke passes them
 * back unchanged except for the flags, which get bit 0 set and go through
 * Arguments.updateChangedFlags.
 */
package unnamed;

/** Restart lambda of ComponentHelpers.SettingsScreen (kind 10): composes it again with the same arguments. */
public final class SettingsScreenFactory implements ComposeLambda2 {
    public final String title;
    public final Action onBack;
    public final ToolbarAction content;
    public final int changed;
    public final byte kind;

    public SettingsScreenFactory(String title, Action onBack, ToolbarAction content, int changed, byte kind) {
        this.title = title;
        this.onBack = onBack;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object forced) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        switch (kind) {
            case 10:
                ComponentHelpers.SettingsScreen(title, onBack, content, composer, Arguments.updateChangedFlags(changed | 1));
                break;
            default:
                // Only kind 10 is handled; any other kind throws instead of composing nothing.
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
