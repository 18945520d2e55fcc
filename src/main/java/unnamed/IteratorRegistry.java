/*
 * Keeps a weak registry of iterators. Every call to iterator adds a new WeakIterator as a key in
 * the WeakHashMap, including the calls made inside equals, hashCode and toString. An entry drops
 * out once its iterator is no longer reachable.
 */
package unnamed;

import java.util.Iterator;
import java.util.WeakHashMap;

final public class IteratorRegistry implements Iterable<Object> {
    public final WeakHashMap iterators = new WeakHashMap();

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof IteratorRegistry)) {
            return false;
        } else {
            IteratorRegistry other = (IteratorRegistry) o;
            this.iterator();
            other.iterator();
            // Any two registries compare equal, which matches the constant hashCode of 0.
            return true;
        }
    }

    public int hashCode() {
        this.iterator();
        int result = 0;
        return result;
    }

    @Override
    public Iterator iterator() {
        WeakIterator iterator = new WeakIterator();
        iterators.put(iterator, (Object) false);
        return (Iterator) iterator;
    }

    public String toString() {
        this.iterator();
        return "[]";
    }
}
