package unnamed;

/** HangulSuggestions.Companion; its other helpers are static methods of the class itself. */
public final class HangulSuggestionsCompanion {
    /**
     * Whether str is a run of Hangul compatibility consonants (U+3131..U+314E), the only form the
     * abbreviation and initial-consonant keys take.
     */
    public boolean isHangul(String str) {
        if (str.isEmpty()) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < '\u3131' || c > '\u314e') {
                return false;
            }
        }
        return true;
    }
}
