/*
 * Handles a new value for one privacy switch. It updates the shown state and stores the boolean
 * under the kind's preference key. Only when the value is off does it remove the files that switch
 * kept in the app's files directory, and for kind 0 it runs one ActionTask per personal-*.tsv file
 * it finds.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * Privacy switches that also drop what they kept: kind 0 typing.personalise (off deletes each
 * language's personal-<lang>.tsv adaptations through ActionTask kind 4, which has the keyboard
 * reload), 1 privacy.clipboardHistory (off deletes clip-history.tsv), 2 privacy.typingLog (off
 * deletes typing-log.tsv).
 */
public final class PreferenceToggleHandler implements UnaryFunction {
    public final PreferenceStore settings;
    public final Context context;
    public final MutableState state;
    public final byte kind;

    public PreferenceToggleHandler(PreferenceStore settings, Context context, MutableState state, byte kind) {
        this.settings = settings;
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        boolean on = (Boolean) value;
        // An unknown kind throws here, before the state or any preference is touched.
        String key = switch (kind) {
            case 0 -> "typing.personalise";
            case 1 -> "privacy.clipboardHistory";
            case 2 -> "privacy.typingLog";
            default -> throw new IllegalStateException("PreferenceToggleHandler kind " + kind);
        };
        state.setValue(on);
        // apply() queues the write without waiting for it to reach disk.
        SharedPreferences.Editor editor = settings.prefs.edit();
        editor.putBoolean(key, on);
        editor.apply();
        if (!on) {
            File dir = context.getFilesDir();
            switch (kind) {
                case 0: {
                    // list returns null when the directory cannot be read, and nothing is removed
                    // then.
                    String[] names = dir.list((d, name) -> name.startsWith("personal-") && name.endsWith(".tsv"));
                    if (names != null) {
                        for (String name : names) {
                            // The language code is the part of the name between prefix and suffix,
                            // so personal-de.tsv gives de.
                            MutableState language = MutableStates.mutableStateOf(name.substring("personal-".length(), name.length() - ".tsv".length()));
                            // Each task is invoked at once, one per file, and is handed the
                            // toggle's own state object.
                            new ActionTask(context, LearnedWordsContent.requests(context, settings, language), state, language, (byte) 4).invoke();
                        }
                    }
                    break;
                }
                case 1:
                    // The result of delete is ignored, so a file that is already gone raises no
                    // error.
                    new File(dir, "clip-history.tsv").delete();
                    break;
                default:
                    new File(dir, "typing-log.tsv").delete();
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
