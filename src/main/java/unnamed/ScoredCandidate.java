package unnamed;

/** A glide-decoding hit: trie node (-1 for a user word), text (null: spelled from the node), frequency, path cost and score. */
public final class ScoredCandidate {
    public final int index;
    public final String text;
    public final int frequency;
    public final float cost;
    public final float score;

    public ScoredCandidate(int index, String text, int frequency, float cost, float score) {
        this.index = index;
        this.text = text;
        this.frequency = frequency;
        this.cost = cost;
        this.score = score;
    }
}
