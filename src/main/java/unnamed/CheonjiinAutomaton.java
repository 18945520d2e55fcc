package unnamed;

/**
 * Cheonjiin (ko/cheonjiin) automaton: vowels are built from the strokes ㅣ, ㆍ and ㅡ
 * (JamoTables.compositions) and stay changeable until a consonant or an unrelated stroke comes;
 * consonants and finished vowels go through a JamoBuffer.
 */
public final class CheonjiinAutomaton implements JamoAutomaton {
    public final JamoBuffer buffer = new JamoBuffer();
    private final StringBuilder strokes = new StringBuilder();
    /** The vowel (or lone dots) the pending strokes make. */
    public Character pendingChar;
    public boolean hasPending;

    @Override
    public final ComposeResult feed(String str) {
        return JamoTables.isJamo(str) ? type(str) : null;
    }

    @Override
    public final ComposeResult type(String str) {
        if (!hasPending) {
            strokes.setLength(0);
        }
        StringBuilder committed = new StringBuilder();
        if (JamoTables.STROKES.indexOf(str.charAt(0)) >= 0) {
            String extended = strokes + str;
            if (!hasPending || !JamoTables.isStrokePrefix(extended)) {
                committed.append(settle());
                extended = str;
            }
            strokes.setLength(0);
            strokes.append(extended);
            hasPending = true;
            pendingChar = JamoTables.compositions.get(extended);
            if (pendingChar == null) {
                pendingChar = '\u318d';
            }
        } else {
            committed.append(settle());
            committed.append(buffer.type(str).committedText);
        }
        return new ComposeResult(committed.toString(), pending());
    }

    /** Moves the pending vowel into the syllable buffer; returns what that commits. */
    private String settle() {
        if (!hasPending) {
            return "";
        }
        hasPending = false;
        Character vowel = JamoTables.compositions.get(strokes.toString());
        String dots = strokes.toString();
        strokes.setLength(0);
        pendingChar = null;
        if (vowel != null) {
            return buffer.type(String.valueOf(vowel)).committedText;
        }
        // lone dots that never became a vowel are committed as typed
        String text = buffer.pending() + dots;
        buffer.reset();
        return text;
    }

    @Override
    public final String pending() {
        if (!hasPending) {
            return buffer.pending();
        }
        Character vowel = JamoTables.compositions.get(strokes.toString());
        return vowel != null ? buffer.preview(String.valueOf(vowel)) : buffer.pending() + strokes;
    }

    @Override
    public final Object deleteLast() {
        if (hasPending && strokes.length() > 0) {
            strokes.setLength(strokes.length() - 1);
            hasPending = strokes.length() > 0;
            pendingChar = hasPending ? JamoTables.compositions.getOrDefault(strokes.toString(), '\u318d') : null;
            return Boolean.TRUE;
        }
        hasPending = false;
        pendingChar = null;
        return buffer.deleteLast();
    }

    @Override
    public final void reset() {
        strokes.setLength(0);
        hasPending = false;
        pendingChar = null;
        buffer.reset();
    }
}
