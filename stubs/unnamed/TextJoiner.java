// Stand-in for Kotlin's compiled string templates (three-part concatenation).
package unnamed;

/** String-template concatenation. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }
}
