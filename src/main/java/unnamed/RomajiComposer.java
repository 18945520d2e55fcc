/*
 * Turns typed Latin letters into hiragana through one shared table of romaji keys. append feeds
 * letters to typeLetter, which moves complete syllables into kana and keeps an unfinished one in
 * pending, while any other character commits the composition. text() shows kana followed by
 * pending. takeCommit deletes the last character, flush commits everything, and settleNasal turns
 * a lone pending n into ん before each commit.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Romaji to hiragana composer (ja/romaji): letters collect in pending until they spell a kana
 * (longest match), doubled consonants give っ, "n" before a consonant or "nn" gives ん, and
 * , . ? ! - become Japanese marks in the chosen punctuation style.
 */
public final class RomajiComposer implements Composer {
    /**
     * Maps romaji to kana and is filled once in the static block; a later entry replaces an
     * earlier one with the same key.
     */
    private static final Map<String, String> TABLE = new HashMap<>();
    public final StringBuilder kana = new StringBuilder();
    public final StringBuilder pending = new StringBuilder();
    public final Dp punctuationStyle;

    static {
        String vowels = "aiueo";
        String[][] rows = {
                {"", "\u3042\u3044\u3046\u3048\u304a"}, {"k", "\u304b\u304d\u304f\u3051\u3053"}, {"s", "\u3055\u3057\u3059\u305b\u305d"},
                {"t", "\u305f\u3061\u3064\u3066\u3068"}, {"n", "\u306a\u306b\u306c\u306d\u306e"}, {"h", "\u306f\u3072\u3075\u3078\u307b"},
                {"m", "\u307e\u307f\u3080\u3081\u3082"}, {"y", "\u3084\u3044\u3086\u3044\u3047\u3088"}, {"r", "\u3089\u308a\u308b\u308c\u308d"},
                {"w", "\u308f\u3046\u3043\u3046\u3045\u3092"}, {"g", "\u304c\u304e\u3050\u3052\u3054"}, {"z", "\u3056\u3058\u305a\u305c\u305e"},
                {"d", "\u3060\u3062\u3065\u3067\u3069"}, {"b", "\u3070\u3073\u3076\u3079\u307c"}, {"p", "\u3071\u3074\u3077\u307a\u307d"},
                {"x", "\u3041\u3043\u3045\u3047\u3049"}, {"l", "\u3041\u3043\u3045\u3047\u3049"}, {"f", "\u3075\u3041\u3075\u3043\u3075\u3075\u3047\u3075\u3049"},
                {"v", "\u3094\u3041\u3094\u3043\u3094\u3094\u3047\u3094\u3049"}, {"j", "\u3058\u3083\u3058\u3058\u3085\u3058\u3047\u3058\u3087"},
        };
        for (String[] row : rows) {
            String kanas = row[1];
            // Only rows of exactly five kana are read here; the y, w, f, v and j rows have other
            // lengths and are entered by the put calls below.
            if (kanas.length() == 5) {
                for (int i = 0; i < 5; i++) {
                    TABLE.put(row[0] + vowels.charAt(i), String.valueOf(kanas.charAt(i)));
                }
            }
        }
        // rows whose syllables are not one kana each
        put("ya", "\u3084", "yu", "\u3086", "ye", "\u3044\u3047", "yo", "\u3088", "yi", "\u3044");
        put("wa", "\u308f", "wi", "\u3046\u3043", "we", "\u3046\u3047", "wo", "\u3092", "wu", "\u3046");
        put("fa", "\u3075\u3041", "fi", "\u3075\u3043", "fu", "\u3075", "fe", "\u3075\u3047", "fo", "\u3075\u3049");
        put("va", "\u3094\u3041", "vi", "\u3094\u3043", "vu", "\u3094", "ve", "\u3094\u3047", "vo", "\u3094\u3049");
        put("ja", "\u3058\u3083", "ji", "\u3058", "ju", "\u3058\u3085", "je", "\u3058\u3047", "jo", "\u3058\u3087");
        put("shi", "\u3057", "chi", "\u3061", "tsu", "\u3064", "sha", "\u3057\u3083", "shu", "\u3057\u3085", "she", "\u3057\u3047", "sho", "\u3057\u3087");
        put("cha", "\u3061\u3083", "chu", "\u3061\u3085", "che", "\u3061\u3047", "cho", "\u3061\u3087", "ltu", "\u3063", "xtu", "\u3063", "ltsu", "\u3063");
        put("lya", "\u3083", "xya", "\u3083", "lyu", "\u3085", "xyu", "\u3085", "lyo", "\u3087", "xyo", "\u3087", "lwa", "\u308e", "xwa", "\u308e");
        put("nn", "\u3093", "n'", "\u3093", "xn", "\u3093", "ca", "\u304b", "cu", "\u304f", "co", "\u3053", "qa", "\u304f\u3041", "qi", "\u304f\u3043");
        put("tha", "\u3066\u3083", "thi", "\u3066\u3043", "thu", "\u3066\u3085", "dhi", "\u3067\u3043", "dhu", "\u3067\u3085", "twu", "\u3068\u3045", "dwu", "\u3069\u3045");
        put("tsa", "\u3064\u3041", "tsi", "\u3064\u3043", "tse", "\u3064\u3047", "tso", "\u3064\u3049", "-", "\u30fc");
        // consonant + y + vowel: the i-kana of the row plus a small ya/yu/ye/yo
        String[][] yoon = {{"k", "\u304d"}, {"s", "\u3057"}, {"t", "\u3061"}, {"n", "\u306b"}, {"h", "\u3072"}, {"m", "\u307f"}, {"r", "\u308a"},
                {"g", "\u304e"}, {"z", "\u3058"}, {"d", "\u3062"}, {"b", "\u3073"}, {"p", "\u3074"}, {"c", "\u3061"}, {"j", "\u3058"}, {"f", "\u3075"}, {"v", "\u3094"}};
        // Each consonant gets five yoon keys; k, for example, gives kya, kyu, kyo, kye and kyi.
        for (String[] y : yoon) {
            put(y[0] + "ya", y[1] + "\u3083", y[0] + "yu", y[1] + "\u3085", y[0] + "yo", y[1] + "\u3087", y[0] + "ye", y[1] + "\u3047", y[0] + "yi", y[1] + "\u3043");
        }
    }

    private static void put(String... pairs) {
        // Arguments are read as key, value pairs, and an odd last argument is ignored.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            TABLE.put(pairs[i], pairs[i + 1]);
        }
    }

    /**
     * Scans every key, so each call takes time linear in the table size; an exact key counts as
     * its own prefix.
     */
    private static boolean isPrefix(String romaji) {
        for (String key : TABLE.keySet()) {
            if (key.startsWith(romaji)) {
                return true;
            }
        }
        return false;
    }

    public RomajiComposer(Dp punctuationStyle) {
        this.punctuationStyle = punctuationStyle;
    }

    @Override
    public final String text() {
        return kana.toString() + pending;
    }

    @Override
    public final ComposeResult append(String text) {
        StringBuilder committed = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            // Input is lowercased, so capital letters compose the same kana.
            char c = Character.toLowerCase(text.charAt(i));
            String mark = KanaConverter.punctuation.get(String.valueOf(c));
            // The hyphen goes through typeLetter, where the table's - entry converts it, so the
            // punctuation lookup never sees it.
            if (c == '-' || (c >= 'a' && c <= 'z') || c == '\'') {
                typeLetter(c);
            } else if (mark != null) {
                // a mark ends the reading: the composition and the mark are committed together
                settleNasal();
                committed.append(kana).append(pending).append(KanaConverter.convert(mark, punctuationStyle));
                kana.setLength(0);
                pending.setLength(0);
            } else {
                settleNasal();
                // Any other character commits the composition and is appended unchanged, in its
                // original case.
                committed.append(kana).append(pending).append(text.charAt(i));
                kana.setLength(0);
                pending.setLength(0);
            }
        }
        // The result carries what was committed during this call and the composition still shown.
        return new ComposeResult(committed.toString(), text());
    }

    private void typeLetter(char c) {
        // The new letter is joined to the pending ones, and the whole string is resolved again
        // from the left.
        String romaji = pending.toString() + c;
        pending.setLength(0);
        while (!romaji.isEmpty()) {
            String exact = TABLE.get(romaji);
            // A key that a longer key extends is not taken yet, so its letters wait in pending for
            // the next letter.
            if (exact != null && !isLongerPossible(romaji)) {
                kana.append(exact);
                return;
            }
            if (isPrefix(romaji)) {
                pending.append(romaji);
                return;
            }
            char first = romaji.charAt(0);
            // Trace for kk: no key equals or starts with kk, so the first k is resolved here and
            // the loop retries with k, which stays pending as a prefix.
            if (romaji.length() >= 2 && first == romaji.charAt(1) && "aiueon".indexOf(first) < 0) {
                // a doubled consonant is a small tsu
                kana.append('\u3063');
            } else if (first == 'n' && romaji.length() >= 2) {
                // Trace for nk: nk starts no key, so the n becomes ん and k is retried alone.
                kana.append('\u3093');
            } else {
                // a letter that starts no syllable stays as typed
                kana.append(first);
            }
            // Each pass consumes one letter, so the loop ends after at most as many passes as the
            // string has letters.
            romaji = romaji.substring(1);
        }
    }

    private static boolean isLongerPossible(String romaji) {
        for (String key : TABLE.keySet()) {
            // Unlike isPrefix, a key equal to romaji does not count here.
            if (key.length() > romaji.length() && key.startsWith(romaji)) {
                return true;
            }
        }
        return false;
    }

    private void settleNasal() {
        // Only a single pending n is settled; callers commit any other pending letters as they
        // are.
        if (pending.toString().equals("n")) {
            kana.append('\u3093');
            pending.setLength(0);
        }
    }

    @Override
    public final ComposeResult takeCommit() {
        // Deletes the last pending letter first, then the last kana character; it returns null
        // when both are empty, leaving the deletion to the caller.
        if (pending.length() > 0) {
            pending.setLength(pending.length() - 1);
        } else if (kana.length() > 0) {
            kana.setLength(kana.length() - 1);
        } else {
            return null;
        }
        return new ComposeResult("", text());
    }

    /** "dakuten" cycles the form of the last kana. */
    @Override
    public final ComposeResult handleAction(String name) {
        // Applies only when no letters are pending and at least one kana exists; anything else
        // returns null.
        if (!name.equals("dakuten") || pending.length() > 0 || kana.length() == 0) {
            return null;
        }
        Character next = KanaConverter.addDakuten(kana.charAt(kana.length() - 1));
        // A null from addDakuten leaves the text unchanged and returns null.
        if (next == null) {
            return null;
        }
        kana.setCharAt(kana.length() - 1, next);
        return new ComposeResult("", text());
    }

    @Override
    public final ComposeResult flush() {
        // settleNasal runs first, so a final n is committed as ん rather than as a letter.
        settleNasal();
        String text = text();
        reset();
        return new ComposeResult(text, "");
    }

    @Override
    public final void reset() {
        kana.setLength(0);
        pending.setLength(0);
    }
}
