// Stand-in for kotlin.collections.IndexingIterator: pairs each element with its index.
package unnamed;

import java.util.Iterator;

/** Iterates source, giving IndexedValue(index, element). */
public final class IteratorAdapter implements Iterator {
    public final Iterator source;
    public int index;

    public IteratorAdapter(Iterator source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        int i = index++;
        if (i < 0) CollectionUtil.throwIndexOverflow();
        return new IndexedValue(i, source.next());
    }
}
