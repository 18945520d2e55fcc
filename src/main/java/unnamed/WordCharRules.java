package unnamed;

/** Which characters a composing word is made of (WordBuffer): letters, combining marks and apostrophes. */
public final class WordCharRules {
    public static boolean isWordChar(char c) {
        if (Character.isLetter(c) || c == '\'' || c == '\u2019') {
            return true;
        }
        int type = Character.getType(c);
        return type == Character.NON_SPACING_MARK || type == Character.COMBINING_SPACING_MARK;
    }
}
