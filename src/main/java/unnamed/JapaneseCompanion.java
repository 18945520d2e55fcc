package unnamed;

import java.util.Locale;
import java.util.Set;

/** Text helpers of the input session (JapaneseImeController.Companion). */
public final class JapaneseCompanion {
    private static final Set<String> ABBREVIATIONS = Set.of("mr.", "mrs.", "ms.", "dr.", "st.", "vs.", "etc.", "jr.", "sr.", "prof.",
            "inc.", "no.", "approx.", "dept.", "fig.", "p.", "pp.", "vol.");

    /** The last word of text (letters and apostrophes), skipping what follows it; null when there is none. */
    public static String normalizeWord(String text) {
        int end = text.length();
        while (end > 0 && !WordCharRules.isWordChar(text.charAt(end - 1))) {
            end--;
        }
        int start = end;
        while (start > 0 && WordCharRules.isWordChar(text.charAt(start - 1))) {
            start--;
        }
        return start == end ? null : text.substring(start, end);
    }

    /**
     * Whether text ending in a full stop is still mid-sentence: an abbreviation ("Dr.", "etc."),
     * an initial ("J.") or a dotted short form ("e.g.").
     */
    public static boolean isMidSentence(String text) {
        int space = text.length() - 1;
        while (space >= 0 && !Character.isWhitespace(text.charAt(space))) {
            space--;
        }
        String last = text.substring(space + 1).toLowerCase(Locale.ROOT);
        if (!last.endsWith(".")) {
            return false;
        }
        if (ABBREVIATIONS.contains(last)) {
            return true;
        }
        String body = last.substring(0, last.length() - 1);
        return (body.length() == 1 && Character.isLetter(body.charAt(0))) || (body.indexOf('.') >= 0 && body.length() <= 5);
    }

    /** UTF-16 length of the last code point of text (2 for a surrogate pair), 0 for "". */
    public static int lastCharLength(String text) {
        return text.isEmpty() ? 0 : Character.charCount(text.codePointBefore(text.length()));
    }
}
