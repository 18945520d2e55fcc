/*
 * Collects typed word characters in a buffer and reports each change as a ComposeResult. Code 1
 * carries the current buffer text, and code 2 carries text to commit, after which the buffer is
 * empty. WordCharRules decides which characters belong in a word; a non-word character ends the
 * word.
 */
package unnamed;

public final class WordBuffer implements LookupSource {
    public static final WordCharRules Companion;
    public final StringBuilder buffer = new StringBuilder();

    static {
        WordCharRules wordCharRules = new WordCharRules();
        Companion = wordCharRules;
    }

    @Override
    public final ComposeResult backspace() {
        StringBuilder sb = this.buffer;
        if (sb.length() == 0) {
            return null;
        }
        sb.setLength(sb.length() - 1);
        return new ComposeResult(1, null, this.buffer.toString());
    }

    // True when the text holds at least one character that is not a word character.
    @Override
    public final boolean contains(String str) {
        str.getClass();
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            Companion.getClass();
            if (!WordCharRules.isWordChar(charAt)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ComposeResult flush() {
        StringBuilder sb = this.buffer;
        String sb2 = sb.toString();
        sb.setLength(0);
        return new ComposeResult(2, sb2, null);
    }

    @Override
    public final String getBufferText() {
        return this.buffer.toString();
    }

    @Override
    public final String getTag() {
        // Same value as getBufferText.
        return this.buffer.toString();
    }

    @Override
    public final ComposeResult onInput(String str) {
        str.getClass();
        // Fast path for one typed word character.
        if (str.length() == 1) {
            WordCharRules wordCharRules = Companion;
            char charAt = str.charAt(0);
            wordCharRules.getClass();
            if (WordCharRules.isWordChar(charAt)) {
                this.buffer.append(str);
                return new ComposeResult(1, null, this.buffer.toString());
            }
        }
        // With buffer "he", input "y!" commits "hey!" and clears the buffer, while input "ll"
        // makes "hell". Empty input changes nothing and reports the current text.
        for (int i = 0; i < str.length(); i++) {
            char charAt2 = str.charAt(i);
            Companion.getClass();
            if (!WordCharRules.isWordChar(charAt2)) {
                // A non-word character commits the buffered text together with the input.
                String committed = this.buffer.toString().concat(str);
                this.buffer.setLength(0);
                return new ComposeResult(2, committed, null);
            }
        }
        this.buffer.append(str);
        return new ComposeResult(1, null, this.buffer.toString());
    }

    @Override
    public final ComposeResult resolve(String str) {
        str.getClass();
        StringBuilder sb = this.buffer;
        // Replaces the whole buffer with str rather than appending, and reports it as code 1.
        sb.setLength(0);
        sb.append(str);
        return new ComposeResult(1, null, this.buffer.toString());
    }

    @Override
    public final void reset() {
        this.buffer.setLength(0);
    }
}
