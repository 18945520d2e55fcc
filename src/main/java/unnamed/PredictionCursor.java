package unnamed;

/** Progress of one Dictionary.collectPredictions walk: how many trie nodes it has visited. */
public final class PredictionCursor {
    public int visited;
}
