// Stand-in for androidx.collection ArraySet's element iterator.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates an ArraySet's values by index; remove() deletes the last returned value. */
public final class ArraySetIterator implements Iterator {
    public final ArraySet set;
    public int index;
    public boolean canRemove;

    public ArraySetIterator(ArraySet set) {
        this.set = set;
    }

    @Override
    public boolean hasNext() {
        return index < set.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        canRemove = true;
        return set.values[index++];
    }

    @Override
    public void remove() {
        if (!canRemove) throw new IllegalStateException("Call next() before removing an element.");
        set.removeAt(--index);
        canRemove = false;
    }
}
