package unnamed;

import java.util.Locale;

/** Turns a neighbouring word into the context key the spelling statistics are counted under. */
public final class ContextKeys {
    /** Lowercased word; any all-digit word becomes "#". */
    public static String keyFor(String word) {
        boolean digits = !word.isEmpty();
        for (int i = 0; i < word.length() && digits; i++) {
            digits = Character.isDigit(word.charAt(i));
        }
        return digits ? "#" : word.toLowerCase(Locale.ROOT);
    }
}
