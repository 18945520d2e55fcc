// Stand-in for Kotlin's compiled string templates (StringBuilder concatenation).
package unnamed;

/** String-template concatenation. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String appendInt(String prefix, int value) {
        return prefix + value;
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String surround(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }
}
