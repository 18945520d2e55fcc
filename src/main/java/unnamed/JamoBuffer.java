package unnamed;

/** Dubeolsik-style jamo automaton (the syllable rules of JamoComposer) for KoreanComposer. */
public final class JamoBuffer implements JamoAutomaton {
    public final JamoComposer syllable = new JamoComposer();

    @Override
    public final ComposeResult feed(String str) {
        return JamoTables.isJamo(str) ? type(str) : null;
    }

    @Override
    public final ComposeResult type(String str) {
        return syllable.pushString(str);
    }

    @Override
    public final String pending() {
        return syllable.composedText();
    }

    @Override
    public final Object deleteLast() {
        return syllable.backspace();
    }

    @Override
    public final void reset() {
        syllable.clear();
    }

    /** Makes a committed syllable or jamo the pending one again. */
    public final void restore(char c) {
        syllable.pushChar(c);
    }

    /** Committed plus composing text the syllable would show after str, without changing it. */
    public final String preview(String str) {
        JamoComposer copy = new JamoComposer();
        copy.initialConsonant = syllable.initialConsonant;
        copy.vowel = syllable.vowel;
        copy.finalConsonant = syllable.finalConsonant;
        ComposeResult result = copy.pushString(str);
        return result.committedText + result.composingText;
    }
}
