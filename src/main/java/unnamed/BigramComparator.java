package unnamed;

import java.util.Comparator;
import java.util.Map;

/** Orders a DecayingCache group's (word, score) entries by score decayed to now, highest first. */
public final class BigramComparator implements Comparator<Object> {
    public final DecayingCache cache;
    public final int now;

    public BigramComparator(DecayingCache cache, int now) {
        this.cache = cache;
        this.now = now;
    }

    @Override
    public final int compare(Object a, Object b) {
        float first = DecayingCache.decayedScore((DecayScore) ((Map.Entry) a).getValue(), now);
        float second = DecayingCache.decayedScore((DecayScore) ((Map.Entry) b).getValue(), now);
        return Float.compare(second, first);
    }
}
