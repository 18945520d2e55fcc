package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Orderings by kind. 8: clips, pinned first; 13, 14, 19: map entries by their count, highest
 * first; 16, 23, 24: candidates by score, best first; 17: glide hits by score, best first.
 */
public final class ByteComparator implements Comparator<Object> {
    public final byte kind;

    public ByteComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 8:
                return Boolean.compare(((Clip) b).pinned, ((Clip) a).pinned);
            case 13:
            case 14:
            case 19:
                return Integer.compare(((Number) ((Map.Entry) b).getValue()).intValue(), ((Number) ((Map.Entry) a).getValue()).intValue());
            case 16:
            case 23:
            case 24:
                return Float.compare(((Candidate) b).score, ((Candidate) a).score);
            case 17:
                return Float.compare(((ScoredCandidate) b).score, ((ScoredCandidate) a).score);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
