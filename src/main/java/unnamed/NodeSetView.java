/*
 * A set view over an ArrayBackedSet, with no copy made: size reads the owner's size field and
 * iteration uses a NodeSetIterator over the owner. Other set operations come from AbstractSet
 * through that iterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class NodeSetView extends AbstractSet {
    public final ArrayBackedSet owner;

    public NodeSetView(ArrayBackedSet owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final Iterator iterator() {
        return new NodeSetIterator(this.owner);
    }

    @Override
    public final int size() {
        return this.owner.size;
    }
}
