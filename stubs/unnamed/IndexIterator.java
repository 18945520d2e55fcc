// Stand-in for androidx.collection's IndexBasedArrayIterator over an ArrayMap.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates an ArrayMap by index: kind 0 gives keys, other kinds give values; remove() deletes the entry. */
public final class IndexIterator implements Iterator {
    public final ArrayMap map;
    public final byte kind;
    public int index;
    public boolean canRemove;

    public IndexIterator(ArrayMap map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.count;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        canRemove = true;
        int i = index++;
        switch (kind) {
            case 0:
                return map.keyAt(i);
            default:
                return map.valueAt(i);
        }
    }

    @Override
    public void remove() {
        if (!canRemove) throw new IllegalStateException();
        map.removeAt(--index);
        canRemove = false;
    }
}
