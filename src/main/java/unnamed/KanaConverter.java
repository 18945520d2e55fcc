package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Kana helpers: katakana, the dakuten key's cycle of forms, and kana-style punctuation. */
public final class KanaConverter {
    /** ASCII symbols typed on the romaji layout and the Japanese marks they stand for. */
    public static final Map<String, String> punctuation = Map.of(",", "\u3001", ".", "\u3002", "?", "\uff1f", "!", "\uff01", "-", "\u30fc",
            "[", "\u300c", "]", "\u300d", "~", "\uff5e", "/", "\u30fb");
    /** A base kana followed by its other forms (voiced, semi-voiced, small), cycled by the dakuten key. */
    public static final ArrayList<String> rows = new ArrayList<>(List.of(
            "\u304b\u304c", "\u304d\u304e", "\u304f\u3050", "\u3051\u3052", "\u3053\u3054",
            "\u3055\u3056", "\u3057\u3058", "\u3059\u305a", "\u305b\u305c", "\u305d\u305e",
            "\u305f\u3060", "\u3061\u3062", "\u3064\u3063\u3065", "\u3066\u3067", "\u3068\u3069",
            "\u306f\u3070\u3071", "\u3072\u3073\u3074", "\u3075\u3076\u3077", "\u3078\u3079\u307a", "\u307b\u307c\u307d",
            "\u3042\u3041", "\u3044\u3043", "\u3046\u3045\u3094", "\u3048\u3047", "\u304a\u3049",
            "\u3084\u3083", "\u3086\u3085", "\u3088\u3087", "\u308f\u308e"));
    private static final String SMALL = "\u3041\u3043\u3045\u3047\u3049\u3063\u3083\u3085\u3087\u308e";
    private static final String SEMI_VOICED = "\u3071\u3074\u3077\u307a\u307d";

    /** Hiragana U+3041-U+3096 become katakana; everything else is kept. */
    public static String toKatakana(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            out.append(c >= '\u3041' && c <= '\u3096' ? (char) (c + 0x60) : c);
        }
        return out.toString();
    }

    /** The next form of c in its row (か→が→か, つ→っ→づ→つ), keeping katakana as katakana; null if c has none. */
    public static Character addDakuten(char c) {
        boolean katakana = c >= '\u30a1' && c <= '\u30f6';
        char hiragana = katakana ? (char) (c - 0x60) : c;
        for (String row : rows) {
            int at = row.indexOf(hiragana);
            if (at >= 0) {
                char next = row.charAt((at + 1) % row.length());
                return katakana ? (char) (next + 0x60) : next;
            }
        }
        return null;
    }

    /** The kind of form c is, for marking keys: "small", "semivoiced" or "voiced". */
    public static String formOf(char c) {
        char hiragana = c >= '\u30a1' && c <= '\u30f6' ? (char) (c - 0x60) : c;
        if (SMALL.indexOf(hiragana) >= 0) {
            return "small";
        }
        return SEMI_VOICED.indexOf(hiragana) >= 0 ? "semivoiced" : "voiced";
    }

    /** A Japanese comma or full stop in the chosen punctuation style; other text is kept. */
    public static String convert(String symbol, Dp style) {
        if (style == null) {
            return symbol;
        }
        boolean comma = symbol.equals("\u3001") || symbol.equals("\uff0c");
        boolean stop = symbol.equals("\u3002") || symbol.equals("\uff0e");
        switch (style) {
            case TOUTEN:
                return comma ? "\u3001" : stop ? "\u3002" : symbol;
            case COMMA_PERIOD:
                return comma ? "\uff0c" : stop ? "\uff0e" : symbol;
            case COMMA_MARU:
                return comma ? "\uff0c" : stop ? "\u3002" : symbol;
            default:
                return symbol;
        }
    }
}
