// Stand-in for Compose animation's AnimationState: the current value, velocity and frame time of an animation.
package unnamed;

/** Value (observable), velocity vector and last frame time of an animated value. */
public final class AnimState {
    public final Converter converter;
    public final MutableState valueState;
    public Coordinate vector;
    public long lastFrameTime;

    /** mask bit 2 means the velocity was left out (zero velocity). */
    public AnimState(Converter converter, Object initialValue, Coordinate velocity, int mask) {
        this.converter = converter;
        this.valueState = MutableStates.create(initialValue);
        this.vector = (mask & 4) == 0 && velocity != null ? velocity
                : ((Coordinate) converter.toVector.invoke(initialValue)).newVector();
        this.lastFrameTime = Long.MIN_VALUE;
    }
}
