// Stand-in for kotlin.text.StringsKt helpers (startsWith, toIntOrNull, decodeToString, ...).
package unnamed;

import java.nio.charset.StandardCharsets;

/** String helpers; Companion is the shared instance callers touch before normalizing text. */
public final class KotlinStrings {
    public static final KotlinStrings Companion = new KotlinStrings();

    private KotlinStrings() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return Chars.startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix) {
        return s.endsWith(suffix);
    }

    /** Kotlin's equals(other, ignoreCase = true). */
    public static boolean matches(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static String replace(String s, char oldChar, char newChar) {
        return s.replace(oldChar, newChar);
    }

    /** Kotlin's toIntOrNull: decimal digits with an optional sign, else null. */
    public static Integer toIntOrNull(String s) {
        if (s == null || s.isEmpty()) return null;
        int i = s.charAt(0) == '-' || s.charAt(0) == '+' ? 1 : 0;
        if (i == s.length()) return null;
        for (int k = i; k < s.length(); k++) if (s.charAt(k) < '0' || s.charAt(k) > '9') return null;
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String decodeUtf8(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String toText(byte[] bytes) {
        return decodeUtf8(bytes);
    }
}
