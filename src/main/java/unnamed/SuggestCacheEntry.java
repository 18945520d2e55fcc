package unnamed;

import java.util.List;

/** WordEngine.suggest's one-entry cache: the inputs (typed prefix, previous word, touches, engine generation, context words) and the candidates. */
public final class SuggestCacheEntry {
    public final String prefix;
    public final String previous;
    public final FloatPairArray weights;
    public final int generation;
    public final List results;
    public final String locale;
    public final List topKeys;

    public SuggestCacheEntry(String prefix, String previous, FloatPairArray weights, int generation, List results, String locale, List topKeys) {
        this.prefix = prefix;
        this.previous = previous;
        this.weights = weights;
        this.generation = generation;
        this.results = results;
        this.locale = locale;
        this.topKeys = topKeys;
    }
}
