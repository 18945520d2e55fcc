/*
 * Composes the dialog's confirm button through PackNameLambda.textButton. Its action is an
 * ActionTask of kind 6, built from the captured store, prefs, dialog flag and generation state.
 */
package unnamed;

/** "Clear" button of the clear-typing-stats dialog (kind 8): empties the statistics (ActionTask kind 6) and closes the dialog. */
public final class TypingStatsContent implements ComposeLambda2 {
    public final UsageStatsStore store;
    public final PreferenceStore prefs;
    public final MutableState showConfirm;
    public final ParcelableIntState generation;
    public final byte kind;

    public TypingStatsContent(UsageStatsStore store, PreferenceStore prefs, MutableState showConfirm, ParcelableIntState generation, byte kind) {
        this.store = store;
        this.prefs = prefs;
        this.showConfirm = showConfirm;
        this.generation = generation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only kind 8 is handled; any other kind throws.
        if (kind != 8) {
            throw new IllegalStateException("TypingStatsContent kind " + kind);
        }
        // A new ActionTask is built on every composition, so it always captures the current state
        // objects.
        PackNameLambda.textButton(23, new ActionTask(store, prefs, showConfirm, generation, (byte) 6), (ComposerImpl) composer);
        return Unit.INSTANCE;
    }
}
