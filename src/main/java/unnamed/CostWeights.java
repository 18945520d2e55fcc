package unnamed;

/**
 * How sure the ranker must be before it replaces the typed word: the lowest probability the
 * choice may have, and how many times likelier than keeping the word it must be (a single word /
 * a multi-word reading).
 */
public final class CostWeights {
    public final float minScore;
    public final float margin;
    public final float phraseMargin;

    public CostWeights(float minScore, float margin, float phraseMargin) {
        this.minScore = minScore;
        this.margin = margin;
        this.phraseMargin = phraseMargin;
    }
}
