package unnamed;

/**
 * One replacement a confusion set allows: the replacement word id, the sorted context keys
 * (following word id + 1, 0 for a sentence end) with their scores in tenths, the score without a
 * known context, and the sentence-start bias (0 none, 1 never at a start, else 128 + tenths).
 */
public final class ConfusionRule {
    public final int wordId;
    public final int[] contextIds;
    public final byte[] contextScores;
    public final float baseScore;
    public final int startBias;

    public ConfusionRule(int wordId, int[] contextIds, byte[] contextScores, float baseScore, int startBias) {
        this.wordId = wordId;
        this.contextIds = contextIds;
        this.contextScores = contextScores;
        this.baseScore = baseScore;
        this.startBias = startBias;
    }
}
