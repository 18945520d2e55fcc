// Stand-in for kotlin.ranges.RangesKt (coerceIn, until) and Compose's TextRange packing.
package unnamed;

/** Range helpers, and TextRange(start, end) packed into a long (start high, end low). */
public final class RangeUtil {
    private RangeUtil() {
    }

    public static int coerceIn(int value, int min, int max) {
        return FloatClamp.clamp(value, min, max);
    }

    public static IntRange until(int from, int to) {
        return FloatClamp.until(from, to);
    }

    public static long packRange(int start, int end) {
        if (start < 0 || end < 0) throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
