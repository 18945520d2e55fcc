// Stand-in for Kotlin's compiled string templates used in index error messages.
package unnamed;

/** String-template concatenation for error messages. */
public final class Messages {
    private Messages() {
    }

    public static String concatAroundNumber(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatWithTwoNumbers(String a, int first, String b, int second, String c) {
        return a + first + b + second + c;
    }
}
