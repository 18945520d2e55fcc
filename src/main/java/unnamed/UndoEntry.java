package unnamed;

/**
 * One autocorrection in the session's history (at most 20, ten minutes): id, the typed word,
 * the correction, up to 24 characters before it, the ranking result (the touches are not kept), when it
 * happened, whether it is only reported (a recorrection), and whether it was reported kept.
 */
public final class UndoEntry {
    public final int id;
    public final String word;
    public final String corrected;
    public final String precedingText;
    public final SuggestionResult result;
    public final long time;
    public final boolean reportOnly;
    public boolean kept;

    public UndoEntry(int id, String word, String corrected, String precedingText, SuggestionResult result, FloatPairArray coords, long time, boolean reportOnly) {
        this.id = id;
        this.word = word;
        this.corrected = corrected;
        this.precedingText = precedingText;
        this.result = result;
        this.time = time;
        this.reportOnly = reportOnly;
    }
}
