/*
 * Comparator for sorting a DecayingCache's map entries by their score decayed to the fixed time
 * now, lowest first; each compare unwraps the entry's JamoPair value and decays its second
 * element, a DecayScore, through DecayingCache.decayedScore.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

/** Kind 1: orders DecayingCache word entries by their score decayed to now, lowest first (trimmed first). */
public final class EntryScoreFunction implements Comparator<Object> {
    public final DecayingCache cache;
    public final int now;
    public final byte kind;

    public EntryScoreFunction(DecayingCache cache, int now, byte kind) {
        this.cache = cache;
        this.now = now;
        this.kind = kind;
    }

    private float score(Object entry) {
        JamoPair value = (JamoPair) ((Map.Entry) entry).getValue();
        return DecayingCache.decayedScore((DecayScore) value.second, now);
    }

    @Override
    public final int compare(Object a, Object b) {
        // Only kind 1 is handled; any other kind fails on the first comparison, not when the
        // comparator is built.
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        return Float.compare(score(a), score(b));
    }
}
