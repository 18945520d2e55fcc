// Stand-in for Compose UI's Dp and Constraints helpers (offset, constrain, equality, format, construction).
package unnamed;

/** Dp and packed-constraints helpers. */
public final class Dimensions {
    private Dimensions() {
    }

    /** Constraints.offset(horizontal, vertical): shrinks the constraints by the given amounts. */
    public static long constraints(int horizontal, int vertical, long c) {
        return Constraints2.of(sub(Constraints2.getMin(c), horizontal), sub(Constraints2.getMax(c), horizontal),
                sub(Constraints2.minHeight(c), vertical), sub(Constraints2.maxHeight(c), vertical));
    }

    private static int sub(int v, int d) {
        return v == Constraints2.INFINITY ? v : Math.max(0, v - d);
    }

    /** Constraints.constrain(other): other's bounds clamped into c. */
    public static long combine(long c, long other) {
        int minW = Math.max(Constraints2.getMin(c), Math.min(Constraints2.getMin(other), Constraints2.getMax(c)));
        int maxW = Math.max(Constraints2.getMin(c), Math.min(Constraints2.getMax(other), Constraints2.getMax(c)));
        int minH = Math.max(Constraints2.minHeight(c), Math.min(Constraints2.minHeight(other), Constraints2.maxHeight(c)));
        int maxH = Math.max(Constraints2.minHeight(c), Math.min(Constraints2.maxHeight(other), Constraints2.maxHeight(c)));
        return Constraints2.of(minW, maxW, minH, maxH);
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) with Kotlin's default mask (defaults 0, inf, 0, inf). */
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return Constraints2.of((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? Constraints2.INFINITY : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? Constraints2.INFINITY : maxHeight);
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return of(minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    /** Dp equality (both NaN count as equal). */
    public static boolean sameValue(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String format(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
