// Stand-in for Compose's Offset: an x/y pair of floats packed into one long (x high, y low).
package unnamed;

/** A boxed packed offset, with the static helpers on the packed form. */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    /** The packed value (Kotlin callers read it as packedValue). */
    public long getPackedValue() {
        return packed;
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long of(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static long plus(long a, long b) {
        return of(x(a) + x(b), y(a) + y(b));
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    public static String describe(long packed) {
        return "Offset(" + x(packed) + ", " + y(packed) + ")";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedOffset && ((PackedOffset) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return describe(packed);
    }
}
