// Stand-in for Compose UI's iterator over a node set view.
package unnamed;

import java.util.Iterator;

/** Iterates the nodes of a NodeSetView's owner. */
public final class NodeSetIterator implements Iterator<Object> {
    private final Iterator<?> delegate;

    public NodeSetIterator(Object owner) {
        this.delegate = owner instanceof Iterable<?> it ? it.iterator() : java.util.Collections.emptyIterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
