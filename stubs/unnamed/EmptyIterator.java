// Stand-in for kotlin.collections.EmptyIterator: an iterator over nothing.
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** The shared iterator with no elements (Kotlin's EmptyIterator). */
public final class EmptyIterator implements ListIterator<Object> {
    public static final EmptyIterator INSTANCE = new EmptyIterator();

    private EmptyIterator() {
    }

    public boolean hasNext() { return false; }
    public boolean hasPrevious() { return false; }
    public int nextIndex() { return 0; }
    public int previousIndex() { return -1; }
    public Object next() { throw new NoSuchElementException(); }
    public Object previous() { throw new NoSuchElementException(); }
    public void remove() { throw new UnsupportedOperationException(); }
    public void set(Object o) { throw new UnsupportedOperationException(); }
    public void add(Object o) { throw new UnsupportedOperationException(); }
}
