// Stand-in for Compose's TextRange: a start/end pair of text offsets packed into one long (start high).
package unnamed;

/** A boxed packed text range. */
public final class SelectionRange {
    public final long packed;

    public SelectionRange(long packed) {
        this.packed = packed;
    }

    public static int start(long packed) {
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) packed;
    }

    public static boolean isCollapsed(long packed) {
        return start(packed) == end(packed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SelectionRange && ((SelectionRange) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
