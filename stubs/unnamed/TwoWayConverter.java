// Stand-in for Compose animation's TwoWayConverter under the name the colour animation builds it by.
package unnamed;

/** A Converter made from a to-vector and a from-vector conversion. */
public final class TwoWayConverter extends Converter {
    public TwoWayConverter(UnaryFunction toVector, UnaryFunction fromVector) {
        super(toVector, fromVector);
    }
}
