// Stand-in for kotlin.comparisons' reversed comparator (Comparator.reversed()).
package unnamed;

import java.util.Comparator;

/** Wraps a comparator; kind 0 reverses its order. */
public final class CompareByComparator implements Comparator {
    public final Comparator comparator;
    public final byte kind;

    public CompareByComparator(Comparator comparator, byte kind) {
        this.comparator = comparator;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 0:
                return comparator.compare(b, a);
            default:
                return comparator.compare(a, b);
        }
    }
}
