// Stand-in for Compose's AccessibilityIterators.AbstractTextSegmentIterator: steps through a text by segments.
package unnamed;

/** The text being iterated and the two stepping operations (ranges as {start, end} or null). */
public abstract class SegmentIterator {
    public String text;

    public final String getText() {
        String t = text;
        if (t == null) {
            throw new IllegalStateException("lateinit property text has not been initialized");
        }
        return t;
    }

    public abstract int[] followingRange(int offset);

    public abstract int[] precedingRange(int offset);

    /** {start, end}, or null for a negative bound or an empty range. */
    public final int[] getRange(int start, int end) {
        return start < 0 || end < 0 || start == end ? null : new int[] {start, end};
    }
}
