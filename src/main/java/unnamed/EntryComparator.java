package unnamed;

import java.util.Comparator;

/** Kind 25: (layout, pair, weight) triples by weight, weakest first (the ones pruned first). */
public final class EntryComparator implements Comparator<Object> {
    public final byte kind;

    public EntryComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (kind != 25) {
            throw new IllegalStateException("kind " + kind);
        }
        return Float.compare(((Number) ((TripleValue) a).third).floatValue(), ((Number) ((TripleValue) b).third).floatValue());
    }
}
