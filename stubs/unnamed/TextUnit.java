// Stand-in for Compose's TextUnit: a float value plus its unit type (sp or em) packed into one long.
package unnamed;

/** A boxed packed text unit, with the static helpers on the packed form. */
public final class TextUnit {
    public static final UnitType[] TYPES = {UnitType.UNSPECIFIED, UnitType.SP, UnitType.EM};

    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long sp(float value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long typeOf(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float valueOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextUnit && ((TextUnit) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
