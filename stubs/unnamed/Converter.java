// Stand-in for Compose animation's TwoWayConverter: turns a value into an animation vector and back.
package unnamed;

/** A pair of conversions between a value and its Coordinate (animation vector). */
public class Converter {
    public final Callback4 toVector;
    public final Callback4 fromVector;

    public Converter(Callback4 toVector, Callback4 fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
