package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * Privacy switches that also drop what they kept: kind 0 typing.personalise (off deletes the
 * personal-<lang>.tsv adaptations and has the keyboard reload), 1 privacy.clipboardHistory (off deletes clip-history.tsv),
 * 2 privacy.typingLog (off deletes typing-log.tsv).
 */
public final class PreferenceToggleHandler implements Callback4 {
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
        String key = switch (kind) {
            case 0 -> "typing.personalise";
            case 1 -> "privacy.clipboardHistory";
            case 2 -> "privacy.typingLog";
            default -> throw new IllegalStateException("PreferenceToggleHandler kind " + kind);
        };
        state.setValue(on);
        SharedPreferences.Editor editor = settings.prefs.edit();
        editor.putBoolean(key, on);
        editor.apply();
        if (!on) {
            File dir = context.getFilesDir();
            switch (kind) {
                case 0: {
                    File[] files = dir.listFiles((d, name) -> name.startsWith("personal-") && name.endsWith(".tsv"));
                    if (files != null) {
                        for (File file : files) {
                            file.delete();
                        }
                    }
                    // The keyboard reloads its engines, so it drops the deleted data it holds.
                    settings.bumpLearnedGeneration();
                    break;
                }
                case 1:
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
