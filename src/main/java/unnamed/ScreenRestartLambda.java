/*
 * Recomposes ComposeHelpers.languagesScreen with the captured preference store and changed flags;
 * any kind other than 1 throws.
 */
package unnamed;

/** Restart lambda of ComposeHelpers.languagesScreen (kind 1): composes it again with the same arguments. */
public final class ScreenRestartLambda implements ComposeLambda2 {
    public final PreferenceStore prefs;
    public final int changed;
    public final byte kind;

    public ScreenRestartLambda(PreferenceStore prefs, int changed, byte kind) {
        this.prefs = prefs;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object forced) {
        if (kind != 1) {
            throw new IllegalStateException("ScreenRestartLambda kind " + kind);
        }
        // The low bit set on changed forces this restarted call to recompose rather than be
        // skipped.
        ComposeHelpers.languagesScreen(prefs, (ComposerImpl) composer, Arguments.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
