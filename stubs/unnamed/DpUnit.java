// Stand-in for Compose UI's Dp equality helper.
package unnamed;

/** Dp helpers. */
public final class DpUnit {
    private DpUnit() {
    }

    /** Dp equality; NaN equals NaN. */
    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
