/*
 * Collects typed kana in a StringBuilder until a non-kana character, flush or reset ends the
 * reading. append grows the buffer and commits it together with the converted punctuation.
 * takeCommit drops the last buffered kana. handleAction("dakuten") replaces the last kana with its
 * next form from KanaConverter.addDakuten.
 */
package unnamed;

/**
 * Composer of the kana (12-key flick) layout: keys type kana directly into buffer; the dakuten
 * key cycles the form of the last one; marks typed as , . become kana-style punctuation.
 */
public final class KanaInputPart implements Composer {
    public final StringBuilder buffer = new StringBuilder();
    public final Dp punctuationStyle;

    public KanaInputPart(Dp punctuationStyle) {
        this.punctuationStyle = punctuationStyle;
    }

    @Override
    public final String text() {
        return buffer.toString();
    }

    @Override
    public final ComposeResult append(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Hiragana, katakana and the marks between U+3041 and U+30FF count as kana.
            boolean kana = (c >= '\u3041' && c <= '\u30ff') || c == '\u30fc';
            if (!kana) {
                // anything else ends the reading and is committed with it
                String mark = KanaConverter.punctuation.get(String.valueOf(c));
                // Characters before i have already gone into buffer, so they are committed too.
                // With buffer "か", appending "." commits "か。", or "か．" with style COMMA_PERIOD.
                // Appending "きa." has no mark for 'a', so the whole rest "a." passes through
                // convert unchanged, and "かきa." is committed.
                String committed = buffer + KanaConverter.convert(mark != null ? mark : text.substring(i), punctuationStyle)
                        + (mark != null ? text.substring(i + 1) : "");
                buffer.setLength(0);
                return new ComposeResult(committed, "");
            }
            buffer.append(c);
        }
        return new ComposeResult("", text());
    }

    @Override
    public final ComposeResult takeCommit() {
        if (buffer.length() == 0) {
            return null;
        }
        // Returns null when nothing is buffered. Otherwise it removes only the last kana and
        // returns the shorter composing text.
        buffer.setLength(buffer.length() - 1);
        return new ComposeResult("", text());
    }

    @Override
    public final ComposeResult handleAction(String name) {
        if (!name.equals("dakuten") || buffer.length() == 0) {
            return null;
        }
        // つ becomes っ; a kana outside every KanaConverter row gives null, and the buffer stays as
        // it is.
        Character next = KanaConverter.addDakuten(buffer.charAt(buffer.length() - 1));
        if (next == null) {
            return null;
        }
        buffer.setCharAt(buffer.length() - 1, next);
        return new ComposeResult("", text());
    }

    @Override
    public final ComposeResult flush() {
        String text = text();
        buffer.setLength(0);
        return new ComposeResult(text, "");
    }

    @Override
    public final void reset() {
        buffer.setLength(0);
    }
}
