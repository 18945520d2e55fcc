package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class FullWidthMapper {
    public final JapaneseImeController host;
    public final ImeListenerAdapter callbacks;
    public final HashSet pending;
    public boolean active;
    public boolean paused;
    public static final FullWidthMapperCompanion Companion = new FullWidthMapperCompanion();
    // Half-width characters and their full-width replacements.
    public static final Map replacements = MapUtils.mapOf(new JamoPair("[", "「"), new JamoPair("]", "」"), new JamoPair("~", "～"), new JamoPair("/", "・"));
    // Android key codes.
    public static final Set primaryCodes = pc.o0(new Integer[]{204, 211, 218, 212});
    public static final Set secondaryCodes = pc.o0(new Integer[]{59, 60, 113, 114, 57, 58, 117, 118, 115, 143, 116, 119, 63});

    public FullWidthMapper(JapaneseImeController japaneseImeController, ImeListenerAdapter imeListenerAdapter) {
        // host must not be null, and callbacks is stored without a check.
        japaneseImeController.getClass();
        this.host = japaneseImeController;
        this.callbacks = imeListenerAdapter;
        this.pending = new HashSet();
    }

    /**
     * Delegates straight to the host and does not read pending, active or paused.
     */
    public final void flush() {
        this.host.commitComposition();
    }

    /**
     * Routes the text through the host's normal key handling rather than committing it directly.
     */
    public final void sendText(KeyType lang, String text) {
        KeyDefinition keyDefinition = new KeyDefinition(lang, text, 0.0f, null, false, null, null, 2044);
        JapaneseCompanion companion = JapaneseImeController.Companion;
        this.host.handleKeyEvent(keyDefinition, null, false, null);
    }
}
