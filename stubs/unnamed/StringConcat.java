// Stand-in for Kotlin's compiled string templates (StringBuilder concatenation).
package unnamed;

/** String-template concatenation. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concatStringInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatIntStrings(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
