// Stand-in for Compose animation's Color.VectorConverter (from-vector half).
package unnamed;

/** Rebuilds a colour from a 4D alpha/red/green/blue vector, clamping each part to 0..1. */
public final class ColorVectorConverter implements UnaryFunction {
    public final Object colorSpace;
    public final byte kind;

    public ColorVectorConverter(Object colorSpace, byte kind) {
        this.colorSpace = colorSpace;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object vector) {
        Coordinate v = (Coordinate) vector;
        int argb = part(v.get(0)) << 24 | part(v.get(1)) << 16 | part(v.get(2)) << 8 | part(v.get(3));
        return new TransformValue(TransformValue.fromArgb(argb));
    }

    private static int part(float f) {
        return Math.round(Math.max(0.0F, Math.min(1.0F, f)) * 255.0F);
    }
}
