package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Hangul tables for the composers: Cheonjiin vowels by stroke sequence (ㅣ, ㆍ U+318D, ㅡ) and
 * the sets of compatibility jamo.
 */
public final class JamoTables {
    public static final String STROKES = "\u3163\u318d\u3161";
    /** Stroke sequence to vowel; sequences that are only a prefix ("ㆍ", "ㆍㆍ") are absent. */
    public static final Map<String, Character> compositions = new HashMap<>();

    static {
        String[][] table = {
                {"\u3163", "\u3163"}, {"\u3161", "\u3161"},
                {"\u3163\u318d", "\u314f"}, {"\u3163\u318d\u318d", "\u3151"},
                {"\u318d\u3163", "\u3153"}, {"\u318d\u318d\u3163", "\u3155"},
                {"\u318d\u3161", "\u3157"}, {"\u318d\u318d\u3161", "\u315b"},
                {"\u3161\u318d", "\u315c"}, {"\u3161\u318d\u318d", "\u3160"},
                {"\u3161\u3163", "\u3162"},
                {"\u3163\u318d\u3163", "\u3150"}, {"\u3163\u318d\u318d\u3163", "\u3152"},
                {"\u318d\u3163\u3163", "\u3154"}, {"\u318d\u318d\u3163\u3163", "\u3156"},
                {"\u318d\u3161\u3163", "\u315a"}, {"\u318d\u3161\u3163\u318d", "\u3158"},
                {"\u318d\u3161\u3163\u318d\u3163", "\u3159"},
                {"\u3161\u318d\u3163", "\u315f"}, {"\u3161\u318d\u318d\u3163", "\u315d"},
                {"\u3161\u318d\u318d\u3163\u3163", "\u315e"},
        };
        for (String[] row : table) {
            compositions.put(row[0], row[1].charAt(0));
        }
    }

    /** Whether some vowel's stroke sequence starts with strokes. */
    public static boolean isStrokePrefix(String strokes) {
        for (String key : compositions.keySet()) {
            if (key.startsWith(strokes)) {
                return true;
            }
        }
        return false;
    }

    /** A single compatibility consonant or vowel (U+3131-U+3163) or the Cheonjiin dot. */
    public static boolean isJamo(String str) {
        if (str.length() != 1) {
            return false;
        }
        char c = str.charAt(0);
        return (c >= '\u3131' && c <= '\u3163') || c == '\u318d';
    }
}
