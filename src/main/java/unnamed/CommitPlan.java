package unnamed;

/**
 * What committing a word did (JapaneseImeController.commitAndLearn): the typed word, what was
 * committed, the previous word, the autocorrection applied (null for none), the touch positions
 * and the typing-log id.
 */
public final class CommitPlan {
    public final Object original;
    public final Object committed;
    public final Object previousWord;
    public final SuggestionResult correction;
    public final FloatPairArray coords;
    public final int logId;

    public CommitPlan(String typed, String committed, String previousWord, SuggestionResult correction, FloatPairArray coords, int logId) {
        this.original = typed;
        this.committed = committed;
        this.previousWord = previousWord;
        this.correction = correction;
        this.coords = coords;
        this.logId = logId;
    }

    public final boolean hasCorrection() {
        return correction != null && !committed.equals(original);
    }

    /** The undo for this correction when suffix was committed after it: back to the typed word. */
    public final PendingEdit toEdit(String suffix) {
        CorrectionRecord record = new CorrectionRecord(logId, (String) original, (String) committed, (String) previousWord, correction, suffix);
        return new PendingEdit(committed + suffix, original + suffix, record, null, 0);
    }
}
