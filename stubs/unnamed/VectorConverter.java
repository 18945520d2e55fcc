// Stand-in for Compose animation's TwoWayConverter as Animatable (StateController) holds it.
package unnamed;

/** A Converter; Animatable's value type conversion. */
public final class VectorConverter extends Converter {
    public VectorConverter(Callback4 toVector, Callback4 fromVector) {
        super(toVector, fromVector);
    }
}
