// Stand-in for Compose's Color: a boxed colour held as a packed long (sRGB: ARGB in the high 32 bits).
package unnamed;

/** A boxed packed colour, with the static helpers on the packed form. */
public final class TransformValue {
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = 16L;
    public static final long TRANSPARENT = 0L;
    public static final long BLACK = 0xFF000000L << 32;
    public static final long DEFAULT = BLACK;
    public static final long DEFAULT_COLOR = BLACK;
    /** Colour of the debug layout-bounds outline (red). */
    public static final long BOUNDS_COLOR = 0xFFFF0000L << 32;
    // Companion-initialisation reads in the callers; they carry no value.
    public static final int stability = 0;
    public static final int marker = 0;
    public static final int INIT_MARKER = 0;
    public static final int FLAGS = 0;

    public final long value;

    public TransformValue(long value) {
        this.value = value;
    }

    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static float red(long color) {
        return ((color >>> 48) & 0xFF) / 255f;
    }

    public static float green(long color) {
        return ((color >>> 40) & 0xFF) / 255f;
    }

    public static float blue(long color) {
        return ((color >>> 32) & 0xFF) / 255f;
    }

    public static float alpha(long color) {
        return ((color >>> 56) & 0xFF) / 255f;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    /** Every colour here is sRGB. */
    public static ColorSpaceRef colorSpaceOf(long color) {
        return ColorSpaceRef.SRGB;
    }

    public static String describe(long color) {
        if (color == UNSPECIFIED) {
            return "Color.Unspecified";
        }
        return "Color(" + red(color) + ", " + green(color) + ", " + blue(color) + ", " + alpha(color) + ", sRGB)";
    }

    public static String toColorString(long color) {
        return describe(color);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TransformValue && ((TransformValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
