/*
 * Applies a newly chosen autocorrect mode for one language: it updates the shown state first, then
 * stores the mode's enum name under that language's key.
 */
package unnamed;

import android.content.SharedPreferences;

/** Autocorrect chip of one Latin language (kind 1): shows the mode and saves typing.autocorrect.<code>. */
public final class AutoCorrectHandler implements UnaryFunction {
    public final PreferenceStore settings;
    public final LanguageEntry entry;
    public final MutableState state;
    public final byte kind;

    public AutoCorrectHandler(PreferenceStore settings, LanguageEntry entry, MutableState state, byte kind) {
        this.settings = settings;
        this.entry = entry;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object mode) {
        // Only kind 1 is handled; any other kind throws before state or prefs change.
        if (kind != 1) {
            throw new IllegalStateException("AutoCorrectHandler kind " + kind);
        }
        state.setValue(mode);
        SharedPreferences.Editor editor = settings.prefs.edit();
        // The key ends with the language code, so code en gives typing.autocorrect.en. apply()
        // commits to disk in the background.
        editor.putString("typing.autocorrect." + entry.code, ((Mode) mode).name());
        editor.apply();
        return Unit.INSTANCE;
    }
}
