// Stand-in for Compose animation's Color.VectorConverter (to-vector half).
package unnamed;

/** Splits a packed colour into a 4D vector of alpha, red, green and blue (0..1). */
public final class ColorConverters implements UnaryFunction {
    public static final ColorConverters toVector = new ColorConverters();

    private ColorConverters() {
    }

    @Override
    public Object invoke(Object color) {
        long c = ((TransformValue) color).value;
        Coordinate v = new Coordinate(4);
        v.set(TransformValue.alpha(c), 0);
        v.set(TransformValue.red(c), 1);
        v.set(TransformValue.green(c), 2);
        v.set(TransformValue.blue(c), 3);
        return v;
    }
}
