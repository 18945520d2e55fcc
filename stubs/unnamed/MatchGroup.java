// Stand-in for kotlin.collections.ReversedListReadOnly (asReversed()): a reversed read-only view of a list.
package unnamed;

import java.util.AbstractList;
import java.util.List;

/** The list seen back to front (a segmentation chain collected from its end, read from its start). */
public final class MatchGroup extends AbstractList {
    public final List delegate;

    public MatchGroup(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        int size = delegate.size();
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + (size - 1) + "].");
        return delegate.get(size - 1 - index);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
