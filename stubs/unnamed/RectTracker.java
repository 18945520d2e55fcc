// Stand-in for Compose UI's RectManager: tracks the bounds of layout nodes for the owner.
package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The nodes whose bounds the owner tracks. */
public final class RectTracker {
    public final Set<Names> tracked = new HashSet<>();

    public void track(Names node) {
        tracked.add(node);
    }

    public void untrack(Names node) {
        tracked.remove(node);
    }
}
