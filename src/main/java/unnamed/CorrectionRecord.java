package unnamed;

/**
 * An applied autocorrection that can still be undone: log id, the typed word, what replaced it,
 * the word before, the ranking result and the text typed after it that triggered it (" ", ".").
 */
public final class CorrectionRecord {
    public final int id;
    public final String word;
    public final String original;
    public final String prev;
    public final SuggestionResult result;
    public final String trigger;

    public CorrectionRecord(int id, String word, String original, String prev, SuggestionResult result, String trigger) {
        this.id = id;
        this.word = word;
        this.original = original;
        this.prev = prev;
        this.result = result;
        this.trigger = trigger;
    }
}
