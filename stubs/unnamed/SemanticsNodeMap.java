// Stand-in for Compose UI's IntObjectMap<SemanticsNodeWithAdjustedBounds>: node id to node and visible frame.
package unnamed;

import java.util.HashMap;

/** Semantics nodes by id, each with its visible pixel frame (PairHolder). */
public final class SemanticsNodeMap extends HashMap<Integer, PairHolder> {
    public SemanticsNodeMap(int capacity) {
        super(capacity);
    }

    public void put(int id, PairHolder entry) {
        super.put(id, entry);
    }
}
