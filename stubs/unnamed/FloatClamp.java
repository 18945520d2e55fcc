// Stand-in for kotlin.ranges.RangesKt (coerceIn, until), Compose's lerp helpers and positionToParentOf.
package unnamed;

/** Clamping, ranges and linear interpolation. */
public final class FloatClamp {
    private FloatClamp() {
    }

    public static int clamp(int value, int min, int max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return value < min ? min : Math.min(value, max);
    }

    public static float clamp(float value, float min, float max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return value < min ? min : Math.min(value, max);
    }

    public static double clamp(double value, double min, double max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return value < min ? min : Math.min(value, max);
    }

    public static long clamp(long value, long min, long max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return value < min ? min : Math.min(value, max);
    }

    public static int clampInt(int value, int min, int max) {
        return clamp(value, min, max);
    }

    public static long clampLong(long value, long min, long max) {
        return clamp(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return clamp(value, min, max);
    }

    /** from until to: from .. to-1 (empty when to <= from). */
    public static IntRange until(int from, int to) {
        return to <= Integer.MIN_VALUE ? new IntRange(1, 0) : new IntRange(from, to - 1);
    }

    public static IntRange intRange(int from, int to) {
        return until(from, to);
    }

    public static float lerp(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }

    /** Compose's lerp for ints: start + round((stop - start) * fraction). */
    public static int lerpInt(float fraction, int start, int stop) {
        return start + Math.round((stop - start) * fraction);
    }

    /** Kotlin's checkNotNull: throws IllegalStateException("Required value was null.") for null. */
    public static Object checkPresent(Object value) {
        if (value == null) throw new IllegalStateException("Required value was null.");
        return value;
    }

    /** Compose's positionToParentOf: closes groups (going up past nodes) until index lies in the writer's current parent. */
    public static void positionToParentOf(TableReader writer, TargetApplier applier, int index) {
        while (!writer.indexInParent(index)) {
            writer.skipToGroupEnd();
            if (writer.parent >= 0 && writer.isNode(writer.parent)) {
                applier.j();
            }
            writer.endGroup();
        }
    }
}
