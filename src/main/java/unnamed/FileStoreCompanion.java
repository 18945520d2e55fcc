/*
 * Escapes and unescapes the text of FileStore lines so a key or value can hold backslash, tab,
 * newline or carriage return without breaking the tab-separated, one-entry-per-line format; decode
 * reverses encode.
 */
package unnamed;

/** Escaping for FileStore's {@code key TAB value} lines: backslash, tab and newline become \\ \t \n. */
public final class FileStoreCompanion {
    public static String encode(String value) {
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\':
                    out.append("\\\\");
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                // Carriage return is escaped too, as a backslash followed by r.
                case '\r':
                    out.append("\\r");
                    break;
                default:
                    out.append(c);
            }
        }
        return out.toString();
    }

    public static String decode(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // A backslash takes the next char: t, n and r become the control chars, and any other
            // char, a second backslash included, is kept as is, so an escaped backslash pair
            // yields one backslash; a backslash as the last char is copied unchanged.
            if (c == '\\' && i + 1 < text.length()) {
                char next = text.charAt(++i);
                out.append(next == 't' ? '\t' : next == 'n' ? '\n' : next == 'r' ? '\r' : next);
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
