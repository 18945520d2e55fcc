// Stand-in for Compose animation's TwoWayConverter: turns a value into an animation vector and back.
package unnamed;

/** A pair of conversions between a value and its Coordinate (animation vector). */
public class Converter {
    public final UnaryFunction toVector;
    public final UnaryFunction fromVector;

    public Converter(UnaryFunction toVector, UnaryFunction fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
