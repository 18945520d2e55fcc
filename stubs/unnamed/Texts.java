// Stand-in for Kotlin's compiled string templates.
package unnamed;

/** String-template concatenation. */
public final class Texts {
    private Texts() {
    }

    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }
}
