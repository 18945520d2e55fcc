// Stand-in for Compose animation's TwoWayConverter as Animatable (StateController) holds it.
package unnamed;

/** A Converter; Animatable's value type conversion. */
public final class VectorConverter extends Converter {
    public VectorConverter(UnaryFunction toVector, UnaryFunction fromVector) {
        super(toVector, fromVector);
    }
}
