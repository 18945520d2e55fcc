// Stand-in for Compose UI's DepthSortedSet comparator.
package unnamed;

import java.util.Comparator;

/** Orders layout nodes by depth (parents first), then by identity. */
public final class NodeComparators {
    public static final Comparator<Names> depthOrder = (a, b) -> {
        int c = Integer.compare(depth(a), depth(b));
        return c != 0 ? c : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    };

    private NodeComparators() {
    }

    private static int depth(Names node) {
        int d = 0;
        for (Names p = node.parent; p != null; p = p.parent) {
            d++;
        }
        return d;
    }
}
