// Stand-in for Compose animation's AnimationVector: the float components an animated value is split into.
package unnamed;

import java.util.Arrays;

/** An animation vector of size components; 1D/2D/3D subclasses mark the common sizes. */
public class Coordinate {
    public final float[] values;

    public Coordinate(int size) {
        this.values = new float[size];
    }

    public final int size() {
        return values.length;
    }

    public final float get(int index) {
        return values[index];
    }

    public final void set(float value, int index) {
        values[index] = value;
    }

    public final void reset() {
        Arrays.fill(values, 0.0F);
    }

    /** A zero vector of the same kind. */
    public final Coordinate newVector() {
        return switch (values.length) {
            case 1 -> new Coordinate1D(0.0F);
            case 2 -> new Coordinate2D(0.0F, 0.0F);
            case 3 -> new Coordinate3D(0.0F, 0.0F, 0.0F);
            default -> new Coordinate(values.length);
        };
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Coordinate c && Arrays.equals(c.values, values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return "AnimationVector" + Arrays.toString(values);
    }
}
