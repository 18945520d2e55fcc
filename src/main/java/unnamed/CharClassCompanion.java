package unnamed;

/** Character classes used when placing automatic spaces. */
public final class CharClassCompanion {
    private CharClassCompanion() {
    }

    /** Letters, digits and the apostrophe continue a word. */
    public static boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c) || c == '\'' || c == '\u2019';
    }
}
