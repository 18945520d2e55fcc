// Stand-in for kotlin.ranges.IntProgressionIterator: walks an IntRange.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterator over an int progression; hasNext is also readable as a field, as the callers do. */
public final class IntIter implements Iterator<Integer> {
    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int next;

    public IntIter(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasNext) throw new NoSuchElementException();
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
