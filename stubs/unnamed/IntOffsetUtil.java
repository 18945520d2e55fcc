// Stand-in for Compose UI's IntOffset helpers.
package unnamed;

/** IntOffset (x << 32 | y) helpers. */
public final class IntOffsetUtil {
    private IntOffsetUtil() {
    }

    public static boolean offsetEquals(long a, long b) {
        return a == b;
    }

    public static String offsetToString(long offset) {
        return "(" + (int) (offset >> 32) + ", " + (int) offset + ")";
    }
}
