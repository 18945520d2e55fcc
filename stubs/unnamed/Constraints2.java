// Stand-in for Compose UI's Constraints value class: min/max width and height packed in a long.
package unnamed;

/**
 * Packed constraints: bits 0-15 min width, 16-31 max width, 32-47 min height, 48-63 max
 * height; 0xFFFF stands for Integer.MAX_VALUE (unbounded).
 */
public final class Constraints2 {
    public static final int INFINITY = Integer.MAX_VALUE;

    public final long packed;

    public Constraints2(long packed) {
        this.packed = packed;
    }

    private static int field(long c, int shift) {
        int v = (int) ((c >>> shift) & 0xFFFF);
        return v == 0xFFFF ? INFINITY : v;
    }

    private static long put(int v, int shift) {
        long f = v >= 0xFFFF ? 0xFFFF : Math.max(v, 0);
        return f << shift;
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return put(minWidth, 0) | put(maxWidth, 16) | put(minHeight, 32) | put(maxHeight, 48);
    }

    public static int getMin(long c) {
        return field(c, 0);
    }

    public static int getMax(long c) {
        return field(c, 16);
    }

    public static int minHeight(long c) {
        return field(c, 32);
    }

    public static int maxWidth(long c) {
        return field(c, 16);
    }

    public static int maxHeight(long c) {
        return field(c, 48);
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != INFINITY;
    }

    public static boolean hasBoundedHeight(long c) {
        return maxHeight(c) != INFINITY;
    }

    /** Constraints.copy with Kotlin default mask: bit i set keeps field i of c. */
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return of((mask & 1) != 0 ? getMin(c) : minWidth, (mask & 2) != 0 ? getMax(c) : maxWidth,
                (mask & 4) != 0 ? minHeight(c) : minHeight, (mask & 8) != 0 ? maxHeight(c) : maxHeight);
    }
}
