// Stand-in for Compose's Color.equals on packed color longs.
package unnamed;

/** Equality of packed color values. */
public final class LongValues {
    private LongValues() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
