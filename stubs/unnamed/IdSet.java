// Stand-in for androidx.collection's MutableIntSet (also the snapshot id sets): a set of int ids.
package unnamed;

import java.util.HashSet;

/** A mutable set of int ids. */
public final class IdSet {
    private final HashSet<Integer> ids;

    public IdSet() {
        this(6);
    }

    public IdSet(int capacity) {
        ids = new HashSet<>(Math.max(capacity, 1) * 2);
    }

    public final boolean add(int id) {
        return ids.add(id);
    }

    public final boolean remove(int id) {
        return ids.remove(id);
    }
}
