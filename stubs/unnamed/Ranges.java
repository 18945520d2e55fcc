// Stand-in for kotlin.ranges.RangesKt: coerceIn and until.
package unnamed;

/** Range helpers (coerceIn, until); see FloatClamp. */
public final class Ranges {
    private Ranges() {
    }

    public static float coerceIn(float value, float min, float max) {
        return FloatClamp.clamp(value, min, max);
    }

    public static double coerceIn(double value, double min, double max) {
        return FloatClamp.clamp(value, min, max);
    }

    public static IntRange until(int from, int to) {
        return FloatClamp.until(from, to);
    }
}
