// Stand-in for Compose UI's IntSize helpers.
package unnamed;

/** IntSize (width << 32 | height) helpers. */
public final class IntSizeUtil {
    private IntSizeUtil() {
    }

    public static boolean sizeEquals(long a, long b) {
        return a == b;
    }

    public static String sizeToString(long size) {
        return (int) (size >> 32) + " x " + (int) size;
    }
}
