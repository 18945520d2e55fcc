/*
 * Splits Hangul input into two parts. buffer holds text the jamo automaton has already committed,
 * and the automaton holds the syllable still being built, so composing() is always the buffer
 * followed by automaton.pending(). Jamo input goes through the automaton; any other input commits
 * the whole composing text plus that input and clears both parts. Kind 1 results carry only
 * composing text, and kind 2 results carry only committed text.
 */
package unnamed;

import java.util.Map;

/**
 * Hangul composer: a single compatibility jamo is fed to the automaton,
 * any other input commits the composed text together with it.
 */
public final class KoreanComposer implements CustomSource {
    public final JamoAutomaton automaton;
    public final StringBuilder buffer;

    public KoreanComposer(JamoAutomaton automaton) {
        this.automaton = automaton;
        this.buffer = new StringBuilder();
    }

    @Override
    public final ComposeResult start(String str) {
        // Discards earlier state and seeds the buffer with the given text, so that text shows as
        // composed before any jamo arrives.
        this.automaton.reset();
        StringBuilder sb = this.buffer;
        sb.setLength(0);
        sb.append(str);
        return new ComposeResult(1, null, composing());
    }

    @Override
    public final boolean endsComposition(String str) {
        boolean isHangulJamoChar = false;
        if (str.length() == 1) {
            Map compositions = JamoTables.compositions;
            char charAt = str.charAt(0);
            // A single char counts as jamo when it is in one of the three listed sets or equals
            // the one extra char; every other input, including strings longer than one char, ends
            // composition.
            if (Chars.containsChar("\u3131\u3132\u3134\u3137\u3138\u3139\u3141\u3142\u3143\u3145\u3146\u3147\u3148\u3149\u314a\u314b\u314c\u314d\u314e",
                    charAt)
                    || Chars.containsChar("\u3131\u3132\u3133\u3134\u3135\u3136\u3137\u3139\u313a\u313b\u313c\u313d\u313e\u313f\u3140\u3141\u3142\u3144\u3145\u3146\u3147\u3148\u314a\u314b\u314c\u314d\u314e",
                    charAt)
                    || Chars.containsChar("\u314f\u3150\u3151\u3152\u3153\u3154\u3155\u3156\u3157\u3158\u3159\u315a\u315b\u315c\u315d\u315e\u315f\u3160\u3161\u3162\u3163",
                    charAt) || str.charAt(0) == '\u318d') {
                isHangulJamoChar = true;
            }
        }
        return !isHangulJamoChar;
    }

    @Override
    public final String composing() {
        StringBuilder sb = this.buffer;
        String sb2 = sb.toString();
        JamoAutomaton automaton = this.automaton;
        String pending = automaton.pending();
        StringBuilder sb3 = new StringBuilder(sb2);
        sb3.append(pending);
        return sb3.toString();
    }

    @Override
    public final ComposeResult flush() {
        // Commits exactly what composing() shows, then clears both parts so the next input starts
        // fresh.
        String text = composing();
        StringBuilder sb = this.buffer;
        sb.setLength(0);
        this.automaton.reset();
        return new ComposeResult(2, text, null);
    }

    @Override
    public final String getTag() {
        return composing();
    }

    @Override
    public final ComposeResult insert(String str) {
        JamoAutomaton automaton = this.automaton;
        ComposeResult result = automaton.feed(str);
        // A null from feed is passed on, and the buffer is left untouched.
        if (result == null) {
            return null;
        }
        this.buffer.append(result.committed);
        return new ComposeResult(1, null, composing());
    }

    @Override
    public final ComposeResult backspace() {
        JamoAutomaton automaton = this.automaton;
        // Backspace first deletes inside the syllable in progress; a non-null result means nothing
        // more is needed.
        if (automaton.deleteLast() != null) {
            return new ComposeResult(1, null, composing());
        }
        StringBuilder sb = this.buffer;
        // With nothing pending and nothing committed, there is nothing to delete, and this is
        // signalled by null.
        if (sb.length() == 0) {
            return null;
        }
        // Otherwise the last committed char leaves the buffer and goes back to the automaton. A
        // CheonjiinAutomaton first has its pending char and flag cleared and restores the char
        // into its own buffer; automatons of other types receive nothing.
        char charAt = sb.charAt(sb.length() - 1);
        sb.setLength(sb.length() - 1);
        JamoBuffer jamoBuffer = automaton instanceof JamoBuffer ? (JamoBuffer) automaton : null;
        if (jamoBuffer != null) {
            jamoBuffer.restore(charAt);
        } else {
            CheonjiinAutomaton jamoComposer = automaton instanceof CheonjiinAutomaton ? (CheonjiinAutomaton) automaton : null;
            if (jamoComposer != null) {
                jamoComposer.pendingChar = null;
                jamoComposer.hasPending = false;
                jamoComposer.buffer.restore(charAt);
            }
        }
        // deleteLast then runs on the restored state, and the new composing text is returned
        // whatever that call reports.
        automaton.deleteLast();
        return new ComposeResult(1, null, composing());
    }

    @Override
    public final ComposeResult input(String str) {
        JamoAutomaton automaton = this.automaton;
        StringBuilder sb = this.buffer;
        if (str.length() == 1) {
            Map compositions = JamoTables.compositions;
            char charAt = str.charAt(0);
            if (Chars.containsChar("\u3131\u3132\u3134\u3137\u3138\u3139\u3141\u3142\u3143\u3145\u3146\u3147\u3148\u3149\u314a\u314b\u314c\u314d\u314e",
                    charAt)
                    || Chars.containsChar("\u3131\u3132\u3133\u3134\u3135\u3136\u3137\u3139\u313a\u313b\u313c\u313d\u313e\u313f\u3140\u3141\u3142\u3144\u3145\u3146\u3147\u3148\u314a\u314b\u314c\u314d\u314e",
                    charAt)
                    || Chars.containsChar("\u314f\u3150\u3151\u3152\u3153\u3154\u3155\u3156\u3157\u3158\u3159\u315a\u315b\u315c\u315d\u315e\u315f\u3160\u3161\u3162\u3163",
                    charAt) || str.charAt(0) == '\u318d') {
                // Only the text that type commits goes into the buffer; the rest stays pending in
                // the automaton.
                sb.append(automaton.type(str).committed);
                return new ComposeResult(1, null, composing());
            }
        }
        // Non-jamo input, a space for example, commits the composing text with the input appended
        // and then clears both parts, just as flush does.
        String str3 = composing().concat(str);
        sb.setLength(0);
        automaton.reset();
        return new ComposeResult(2, str3, null);
    }

    @Override
    public final void reset() {
        StringBuilder sb = this.buffer;
        sb.setLength(0);
        this.automaton.reset();
    }
}
