package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class FullWidthMapper {
    public final JapaneseImeController session;
    public final ImeListenerAdapter listener;
    public final HashSet handledKeys;
    public boolean shiftDown;
    public boolean switching;
    public static final FullWidthMapperCompanion Companion = new FullWidthMapperCompanion();
    // Half-width characters and their full-width replacements.
    public static final Map replacements = MapUtils.mapOf(new JamoPair("[", "「"), new JamoPair("]", "」"), new JamoPair("~", "～"), new JamoPair("/", "・"));
    // Android key codes.
    public static final Set primaryCodes = ArrayCopy.toSet(new Integer[]{204, 211, 218, 212});
    public static final Set secondaryCodes = ArrayCopy.toSet(new Integer[]{59, 60, 113, 114, 57, 58, 117, 118, 115, 143, 116, 119, 63});

    public FullWidthMapper(JapaneseImeController japaneseImeController, ImeListenerAdapter imeListenerAdapter) {
        // session must not be null, and listener is stored without a check.
        japaneseImeController.getClass();
        this.session = japaneseImeController;
        this.listener = imeListenerAdapter;
        this.handledKeys = new HashSet();
    }

    /**
     * Delegates straight to the host and does not read handledKeys, shiftDown or switching.
     */
    public final void flush() {
        this.session.commitComposition();
    }

    /**
     * Routes the text through the host's normal key handling rather than committing it directly.
     */
    public final void sendText(KeyType lang, String text) {
        KeyDefinition keyDefinition = new KeyDefinition(lang, text, 0.0f, null, false, null, null, 2044);
        JapaneseCompanion companion = JapaneseImeController.Companion;
        this.session.handleKeyEvent(keyDefinition, null, false, null);
    }
}
