// Stand-in for kotlin.ranges.RangesKt coerceIn.
package unnamed;

/** Clamping helpers (Kotlin's coerceIn). */
public final class MathUtils {
    private MathUtils() {
    }

    public static float clamp(float value, float min, float max) {
        return FloatClamp.clamp(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return FloatClamp.clamp(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return FloatClamp.clamp(value, min, max);
    }
}
