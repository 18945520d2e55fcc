// Stand-in for Compose UI's DepthSortedSet storage: layout nodes sorted by depth.
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

/** Layout nodes kept in depth order. */
public final class NodeTreeSet extends TreeSet<Names> {
    public NodeTreeSet(Comparator<Names> comparator) {
        super(comparator);
    }
}
