// Stand-in for kotlin.collections.IndexingIterable (withIndex()): its iterator factory gives a fresh iterator each time.
package unnamed;

import java.util.Iterator;

/** An iterable of IndexedValue over the iterators the factory (a Function0) makes; kind 0 is the only kind. */
public final class IndexingIterable implements Iterable {
    public final Action iteratorFactory;
    public final byte kind;

    public IndexingIterable(Object iteratorFactory, byte kind) {
        this.iteratorFactory = (Action) iteratorFactory;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new IteratorAdapter((Iterator) iteratorFactory.invoke());
    }
}
