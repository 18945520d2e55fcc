package unnamed;

/**
 * One word of a segmentation of typed text without spaces: its span, lexicon id (-1 unknown),
 * whether a space was typed before it, path score, word count and unknown-word penalty so far,
 * whether the span was pressed firmly, and the match before it on the best path.
 */
public final class WordMatch {
    public final WordMatch previous;
    public final int start;
    public final int end;
    public final int wordId;
    public final boolean spaced;
    public final float score;
    public final int count;
    public final int penalty;
    public final boolean strong;

    public WordMatch(WordMatch previous, int start, int end, int wordId, boolean spaced, float score, int count, int penalty, boolean strong) {
        this.previous = previous;
        this.start = start;
        this.end = end;
        this.wordId = wordId;
        this.spaced = spaced;
        this.score = score;
        this.count = count;
        this.penalty = penalty;
        this.strong = strong;
    }
}
