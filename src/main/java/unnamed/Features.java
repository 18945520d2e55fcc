package unnamed;

/** Scoring helpers shared by the suggestion engine (SuggestionEngine.Companion). */
public final class Features {
    /** Mixes the neural word model's and the n-gram model's log-probabilities (0.6 / 0.4). */
    public static float combine(float neural, float ngram) {
        return (float) Math.log(0.6 * Math.exp(neural) + 0.4 * Math.exp(ngram));
    }

    /**
     * Text that is not an ordinary word: it holds a digit, '@', '/', '#', '_' or a dot inside
     * (addresses, handles, numbers). flags bit 1 also counts words under two letters, bit 2 words
     * in all capitals (acronyms).
     */
    public static boolean isSpecial(String text, int flags) {
        if ((flags & 1) != 0 && text.length() < 2) {
            return true;
        }
        boolean allCaps = text.length() > 1;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c) || c == '@' || c == '/' || c == '#' || c == '_') {
                return true;
            }
            if (c == '.' && i > 0 && i < text.length() - 1) {
                return true;
            }
            if (Character.isLetter(c) && !Character.isUpperCase(c)) {
                allCaps = false;
            }
        }
        return (flags & 2) != 0 && allCaps;
    }

    /** 1 - edit distance / longer length, case-insensitive: 1 for equal words. */
    public static float similarity(String a, String b) {
        int longer = Math.max(a.length(), b.length());
        if (longer == 0) {
            return 1.0f;
        }
        return 1.0f - StringMetrics.editDistance(a.toLowerCase(), b.toLowerCase()) / (float) longer;
    }

    /** Share of word already typed when word completes typed (case-insensitive), else 0. */
    public static float completionScore(String typed, String word) {
        if (word.isEmpty() || !word.toLowerCase().startsWith(typed.toLowerCase())) {
            return 0.0f;
        }
        return typed.length() / (float) word.length();
    }
}
