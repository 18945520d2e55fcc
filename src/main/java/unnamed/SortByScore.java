package unnamed;

import java.util.Comparator;

/**
 * Orderings by score. Kind 2: layouts by touch count, most first; 3: (group, word, score) triples
 * by score, lowest first; 7: (word id, probability) pairs, most likely first; 8 and 9: candidates
 * by score, best first.
 */
public final class SortByScore implements Comparator<Object> {
    public final byte kind;

    public SortByScore(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 2:
                return Integer.compare(((LayoutStats) b).totalTouches(), ((LayoutStats) a).totalTouches());
            case 3:
                return Float.compare(((Number) ((TripleValue) a).third).floatValue(), ((Number) ((TripleValue) b).third).floatValue());
            case 7:
                return Float.compare(((Number) ((JamoPair) b).second).floatValue(), ((Number) ((JamoPair) a).second).floatValue());
            case 8:
            case 9:
                return Float.compare(((Candidate) b).score, ((Candidate) a).score);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
