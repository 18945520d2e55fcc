// Stand-in for a float-to-float function (Compose foundation's scrollable-state delta callback).
package unnamed;

/** A function of one float. */
public interface FloatUnaryOperator {
    float applyAsFloat(float value);
}
