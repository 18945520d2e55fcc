package unnamed;

/** A partial conversion in the backwards best-first search: its leftmost node, the path to its right, cost so far and estimated total. */
public final class SearchPath {
    public final LatticeNode node;
    public final SearchPath previous;
    public final int cost;
    public final int estimate;

    public SearchPath(LatticeNode node, SearchPath previous, int cost, int estimate) {
        this.node = node;
        this.previous = previous;
        this.cost = cost;
        this.estimate = estimate;
    }
}
