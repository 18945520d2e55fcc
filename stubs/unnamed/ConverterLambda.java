// Stand-in for Compose animation's built-in vector conversions (Float, Int, Dp, DpOffset, Size).
package unnamed;

/**
 * One conversion per kind: 21 Float to vector, 22/23 Int to and from vector, 24/25 Dp (a float)
 * to and from vector, 26/27 DpOffset and 28/29 Size (two floats packed in a long) to and from a 2D
 * vector.
 */
public final class ConverterLambda implements UnaryFunction {
    public final byte kind;

    public ConverterLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 21:
            case 22:
            case 24:
                return new Coordinate1D(((Number) value).floatValue());
            case 23:
                return (int) ((Coordinate) value).get(0);
            case 25:
                return ((Coordinate) value).get(0);
            case 26:
            case 28: {
                long packed = (Long) value;
                return new Coordinate2D(Float.intBitsToFloat((int) (packed >>> 32)), Float.intBitsToFloat((int) packed));
            }
            case 27:
            case 29: {
                Coordinate v = (Coordinate) value;
                return ((long) Float.floatToRawIntBits(v.get(0)) << 32) | (Float.floatToRawIntBits(v.get(1)) & 0xffffffffL);
            }
            default:
                throw new IllegalStateException("unknown conversion " + kind);
        }
    }
}
