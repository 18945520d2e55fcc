// Stand-in for Kotlin's float comparison intrinsics (Float.compare / equals on boxed floats).
package unnamed;

/** Float comparisons with Kotlin's semantics (NaN equals NaN, -0.0 < 0.0). */
public final class FloatCompare {
    private FloatCompare() {
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
