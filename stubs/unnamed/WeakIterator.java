// Stand-in for the iterator an IteratorRegistry hands out (tracked weakly): it has no elements.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator over no elements; the registry only keeps it as a weak key. */
public final class WeakIterator implements Iterator {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
