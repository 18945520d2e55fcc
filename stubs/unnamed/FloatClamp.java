// Stand-in for kotlin.ranges.RangesKt (coerceIn, until), Compose's lerp helpers and its ScopeMap operations.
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

    /** A new scope map (Compose's ScopeMap over a MutableScatterMap): value -> scope or set of scopes. */
    public static IdentityMap newIdentityMap() {
        return new IdentityMap();
    }

    /** ScopeMap.add: records that scope read value. */
    public static void addContextual(IdentityMap map, Object value, Object scope) {
        Object current = map.get(value);
        if (current == null) {
            map.put(value, scope);
        } else if (current instanceof java.util.LinkedHashSet) {
            ((java.util.LinkedHashSet) current).add(scope);
        } else if (current != scope) {
            java.util.LinkedHashSet set = new java.util.LinkedHashSet();
            set.add(current);
            set.add(scope);
            map.put(value, set);
        }
    }

    /** ScopeMap.removeScope: forgets scope under every value; values left with no scope are dropped. */
    public static void removeRecord(IdentityMap map, Object scope) {
        for (Object value : map.keys.clone()) {
            if (value == null) continue;
            Object current = map.get(value);
            if (current == scope) {
                map.remove(value);
            } else if (current instanceof java.util.LinkedHashSet) {
                java.util.LinkedHashSet set = (java.util.LinkedHashSet) current;
                set.remove(scope);
                if (set.isEmpty()) map.remove(value);
            }
        }
    }
}
