// Stand-in for Compose's IntSize equality on packed sizes.
package unnamed;

/** Packed size comparison. */
public final class SizeUtils {
    private SizeUtils() {}

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
