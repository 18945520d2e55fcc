// Stand-in for Kotlin's compiled string templates (three-part concatenation).
package unnamed;

/** String-template concatenation. */
public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
