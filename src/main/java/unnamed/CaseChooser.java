/*
 * Chooses between an original word and a candidate spelling by their capitalization. It keeps the
 * original unless the candidate adds internal capitals the original lacks, or neither has them and
 * the candidate has no uppercase character at all.
 */
package unnamed;

public final class CaseChooser {

    public static String pickCase(String original, String candidate) {
        // These calls throw NullPointerException on a null argument before any comparison is made.
        original.getClass();
        candidate.getClass();
        if (candidate.equals(original)) {
            return original;
        } else if (hasMixedCase(candidate) && !hasMixedCase(original)) {
            // Example: original "Mcdonald" and candidate "McDonald" return the candidate.
            return candidate;
        } else if (!hasMixedCase(original)) {
            // Neither string is mixed case here, so "Hello" against "hello" gives "hello", while
            // "hello" against "HELLO" keeps "hello".
            int length = candidate.length();
            int i = 0;

            while (i < length) {
                if (Character.isUpperCase(candidate.charAt(i))) {
                    return original;
                }
                i++;
            }
            return candidate;
        }
        // An original with mixed case is kept even when the candidate is mixed too.
        return original;

    }

    /**
     * True only when a character after the first is uppercase and the whole string also holds a
     * letter that is not uppercase, so "iPhone" is true while "ABC" and "Abc" are false.
     */
    public static boolean hasMixedCase(String text) {
        String rest = Chars.drop(text, 1);
        int length = rest.length();
        int i = 0;
        while (i < length) {
            if (!Character.isUpperCase(rest.charAt(i))) {
                i++;
            } else {
                int length2 = text.length();
                for (int j = 0; j < length2; j = j + 1) {
                    char charAt = text.charAt(j);
                    if (Character.isLetter(charAt) && !Character.isUpperCase(charAt)) {
                        return true;
                    }
                }
                // An all-caps string reaches this point and gives false.
                break;
            }
        }
        return false;
    }
}
