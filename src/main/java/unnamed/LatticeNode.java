package unnamed;

/**
 * One word candidate spanning reading[start, end): its dictionary entry surface id (-1 for an
 * unknown stretch, whose text is surface), connection ids, own cost and tag; solve() fills in
 * bestCost, the cheapest path cost from the sentence start through this node, and the node before it on that path.
 */
public final class LatticeNode {
    public final int start;
    public final int end;
    public final int wordId;
    public final String surface;
    public final int leftId;
    /** The right connection id: the state the next word connects from. */
    public final int rightId;
    /** The word's own cost. */
    public final int cost;
    public final int tagId;
    public final String tag;
    public int bestCost;
    public LatticeNode previous;

    public LatticeNode(int start, int end, int wordId, String surface, int leftId, int rightId, int wordCost, int tagId, String tag) {
        this.start = start;
        this.end = end;
        this.wordId = wordId;
        this.surface = surface;
        this.leftId = leftId;
        this.rightId = rightId;
        this.cost = wordCost;
        this.tagId = tagId;
        this.tag = tag;
        this.bestCost = wordCost;
    }
}
