// Stand-in for Compose's packed-long value class equality (IntSize/Color equals).
package unnamed;

/** Equality of values packed into longs. */
public final class LongUtils {
    private LongUtils() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
