// Stand-in for Compose foundation's LazyListScope (LazyListIntervalContent): the item intervals of a lazy list.
package unnamed;

import java.util.ArrayList;

/** Collects the intervals a lazy list's content declares; the list composes every item as a row of a scrolling column. */
public final class ListScope {
    public final Intervals intervals = new Intervals();

    /** Intervals in order: each covers count items described by one interval object (key, type, item content). */
    public static final class Intervals {
        public final ArrayList<Integer> counts = new ArrayList<>();
        public final ArrayList<Object> values = new ArrayList<>();
        public int size;

        public void add(int count, Object interval) {
            if (count < 0) {
                throw new IllegalArgumentException("size should be >=0, but was " + count);
            }
            if (count == 0) {
                return;
            }
            counts.add(count);
            values.add(interval);
            size += count;
        }
    }
}
