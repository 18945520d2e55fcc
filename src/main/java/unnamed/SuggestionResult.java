package unnamed;

/**
 * The autocorrection chosen for a typed word: its ranking score or cost (NaN when it has none),
 * its frequency or edit count, and the word.
 */
public final class SuggestionResult {
    public final float score;
    public final int count;
    public final String word;

    public SuggestionResult(float score, int count, String word) {
        this.score = score;
        this.count = count;
        this.word = word;
    }
}
