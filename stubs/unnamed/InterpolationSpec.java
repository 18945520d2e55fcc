// Stand-in for Compose animation's VectorizedAnimationSpec: an animation over animation vectors.
package unnamed;

/** Duration, value, velocity and end velocity of a vector animation. */
public interface InterpolationSpec {
    /** getDurationNanos(initialValue, targetValue, initialVelocity). */
    long interpolateLong(Coordinate initialValue, Coordinate targetValue, Coordinate initialVelocity);

    /** getValueFromNanos. */
    Coordinate lerp(long playTimeNanos, Coordinate initialValue, Coordinate targetValue, Coordinate initialVelocity);

    /** getVelocityFromNanos. */
    Coordinate scale(long playTimeNanos, Coordinate initialValue, Coordinate targetValue, Coordinate initialVelocity);

    /** getEndVelocity. */
    Coordinate blend(Coordinate initialValue, Coordinate targetValue, Coordinate initialVelocity);
    /** isInfinite: true for an animation that never ends. */
    default boolean isEnabled() {
        return false;
    }
}
