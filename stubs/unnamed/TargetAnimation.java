// Stand-in for Compose animation's TargetBasedAnimation: an animation between two known values.
package unnamed;

/** Animates initialValue to targetValue along a vectorized spec; value and velocity at any play time. */
public final class TargetAnimation {
    public final InterpolationSpec spec;
    public final Converter converter;
    public final Object initialValue;
    public final Object targetValue;
    public final Coordinate initialVector;
    public final Coordinate targetVector;
    public final Coordinate initialVelocity;
    public final long durationNanos;

    public TargetAnimation(AnimationSpec spec, Converter converter, Object initialValue, Object targetValue, Coordinate initialVelocity) {
        this.spec = spec.vectorize(converter);
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVector = (Coordinate) converter.toVector.invoke(initialValue);
        this.targetVector = (Coordinate) converter.toVector.invoke(targetValue);
        // The velocity vector passed in is kept as the same object, whereas Compose's
        // TargetBasedAnimation copies it, so later changes the caller makes to it reach this
        // animation.
        this.initialVelocity = initialVelocity != null ? initialVelocity : initialVector.newVector();
        this.durationNanos = this.spec.interpolateLong(initialVector, targetVector, this.initialVelocity);
    }

    public boolean isFinishedAt(long playTimeNanos) {
        return playTimeNanos >= durationNanos;
    }

    public Object valueAt(long playTimeNanos) {
        if (isFinishedAt(playTimeNanos)) {
            return targetValue;
        }
        return converter.fromVector.invoke(spec.lerp(playTimeNanos, initialVector, targetVector, initialVelocity));
    }

    public Coordinate velocityAt(long playTimeNanos) {
        if (isFinishedAt(playTimeNanos)) {
            return spec.blend(initialVector, targetVector, initialVelocity);
        }
        return spec.scale(playTimeNanos, initialVector, targetVector, initialVelocity);
    }
}
