// Stand-in for kotlin.text.StringsKt / CharsKt: string and char extension functions.
package unnamed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/** Kotlin's string and char helpers as the app calls them (drop, takeLast, split, trim, contains, ...). */
public final class Chars {
    private Chars() {
    }

    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static boolean isBlank(CharSequence s) {
        for (int i = 0; i < s.length(); i++) if (!isWhitespace(s.charAt(i))) return false;
        return true;
    }

    public static CharSequence trim(CharSequence s) {
        int start = 0, end = s.length() - 1;
        boolean startFound = false;
        while (start <= end) {
            boolean match = isWhitespace(s.charAt(!startFound ? start : end));
            if (!startFound) {
                if (!match) startFound = true;
                else start++;
            } else {
                if (!match) break;
                end--;
            }
        }
        return s.subSequence(start, end + 1);
    }

    /** Unicode NFC, so that decomposed and composed input compare equal. */
    public static String normalize(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFC);
    }

    /**
     * Unlike Kotlin's titlecase(), which gives "Ss" for 'ß' because that char's uppercase form has
     * more than one char, this stub returns only Character.toTitleCase of the char, so 'ß' stays
     * "ß".
     */
    public static String titlecase(char c) {
        return String.valueOf(Character.toTitleCase(c));
    }

    public static boolean contains(CharSequence s, char c) {
        return indexOf(s, c, 0, 0) >= 0;
    }

    public static boolean containsChar(CharSequence s, char c) {
        return contains(s, c);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return indexOf(s, other.toString(), 0, ignoreCase) >= 0;
    }

    /** indexOf(char, startIndex); mask marks defaulted arguments and is otherwise ignored. */
    public static int indexOf(CharSequence s, char c, int start, int mask) {
        for (int i = Math.max(start, 0); i < s.length(); i++) if (s.charAt(i) == c) return i;
        return -1;
    }

    public static int indexOfChar(CharSequence s, char c, int start, int mask) {
        return indexOf(s, c, start, mask);
    }

    public static int indexOf(CharSequence s, String other, int start, boolean ignoreCase) {
        if (!ignoreCase) return s.toString().indexOf(other, Math.max(start, 0));
        int n = s.length() - other.length();
        for (int i = Math.max(start, 0); i <= n; i++) {
            if (s.toString().regionMatches(true, i, other, 0, other.length())) return i;
        }
        return -1;
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(CharSequence s, CharSequence suffix, boolean ignoreCase) {
        String str = s.toString(), suf = suffix.toString();
        return str.regionMatches(ignoreCase, str.length() - suf.length(), suf, 0, suf.length());
    }

    public static boolean endsWith(String s, String suffix) {
        return s.endsWith(suffix);
    }

    public static boolean sameText(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static String removePrefix(String s, String prefix) {
        return s.startsWith(prefix) ? s.substring(prefix.length()) : s;
    }

    public static String afterLast(String s, char delimiter) {
        int i = s.lastIndexOf(delimiter);
        return i < 0 ? s : s.substring(i + 1);
    }

    public static String drop(String s, int n) {
        checkCount(n);
        return s.substring(Math.min(n, s.length()));
    }

    public static String dropLast(String s, int n) {
        checkCount(n);
        return s.substring(0, Math.max(s.length() - n, 0));
    }

    public static String takeLast(String s, int n) {
        checkCount(n);
        return s.substring(s.length() - Math.min(n, s.length()));
    }

    private static void checkCount(int n) {
        if (n < 0) throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
    }

    public static CharSequence subSequence(int start, int end, CharSequence s) {
        return s.subSequence(start, end);
    }

    /** The text with [start, end) removed. */
    public static CharSequence removeRange(int start, int end, CharSequence s) {
        if (end < start) throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").");
        StringBuilder sb = new StringBuilder(s.length() - (end - start));
        sb.append(s, 0, start).append(s, end, s.length());
        return sb;
    }

    public static char first(CharSequence s) {
        if (s.length() == 0) throw new NoSuchElementException("Char sequence is empty.");
        return s.charAt(0);
    }

    public static char last(CharSequence s) {
        if (s.length() == 0) throw new NoSuchElementException("Char sequence is empty.");
        return s.charAt(s.length() - 1);
    }

    public static char lastChar(CharSequence s) {
        return last(s);
    }

    public static Character firstOrNull(CharSequence s) {
        return s.length() == 0 ? null : s.charAt(0);
    }

    public static Character firstCharOrNull(CharSequence s) {
        return firstOrNull(s);
    }

    public static Character lastOrNull(CharSequence s) {
        return s.length() == 0 ? null : s.charAt(s.length() - 1);
    }

    public static Character lastCharOrNull(CharSequence s) {
        return lastOrNull(s);
    }

    /** Last char of a nullable text (null text or empty text give null). */
    public static Character trailingCharOrNull(CharSequence s) {
        return s == null ? null : lastOrNull(s);
    }

    /** Kotlin's split(vararg delimiters): pieces between any of the delimiter chars, empty pieces kept. */
    public static List split(CharSequence s, char[] delimiters, int mask) {
        ArrayList out = new ArrayList();
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            for (char d : delimiters) {
                if (c == d) {
                    out.add(s.subSequence(start, i).toString());
                    start = i + 1;
                    break;
                }
            }
        }
        out.add(s.subSequence(start, s.length()).toString());
        return out;
    }

    /**
     * Kotlin's trimIndent: drops a blank first and last line and the common indent; lines whose
     * text starts with a '|' margin lose the margin too.
     */
    public static String trimIndent(String s) {
        // Kotlin's trimIndent splits lines on "\r\n", "\n" and "\r", but this stub splits only on
        // '\n', so a '\r' stays at the end of each line it ends.
        String[] lines = s.split("\n", -1);
        int from = 0, to = lines.length;
        if (to > 0 && isBlank(lines[0])) from++;
        if (to > from && isBlank(lines[to - 1])) to--;
        int indent = Integer.MAX_VALUE;
        for (int i = from; i < to; i++) {
            if (isBlank(lines[i])) continue;
            int k = 0;
            while (k < lines[i].length() && isWhitespace(lines[i].charAt(k))) k++;
            indent = Math.min(indent, k);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < to; i++) {
            String line = lines[i];
            String rest = line.length() >= indent && indent != Integer.MAX_VALUE ? line.substring(indent) : line.trim();
            // Kotlin's trimIndent keeps a leading '|', since dropping a margin is trimMargin's
            // work; this stub drops one, so an indented line "|a" comes out as "a".
            if (rest.startsWith("|")) rest = rest.substring(1);
            if (i > from) sb.append('\n');
            sb.append(rest);
        }
        return sb.toString();
    }
}
