// Stand-in for Compose animation's VectorizedFloatAnimationSpec: runs one float spec per vector component.
package unnamed;

/** A vector animation made of the per-component float specs of a DurationProvider. */
public final class VectorizedFloatSpec implements InterpolationSpec {
    public final DurationProvider anims;

    public VectorizedFloatSpec(DurationProvider anims) {
        this.anims = anims;
    }

    @Override
    public long interpolateLong(Coordinate initialValue, Coordinate targetValue, Coordinate initialVelocity) {
        return anims.getDurationNanos(initialValue, targetValue, initialVelocity);
    }

    @Override
    public Coordinate lerp(long playTimeNanos, Coordinate initialValue, Coordinate targetValue, Coordinate initialVelocity) {
        // This stub makes a new vector on every call, and scale and blend do the same. Compose's
        // VectorizedFloatAnimationSpec instead creates one value vector on first use, then
        // overwrites and returns that same vector each time, and keeps its velocity and
        // end-velocity vectors the same way.
        Coordinate out = initialValue.newVector();
        for (int i = 0; i < out.size(); i++) {
            out.set(anims.get(i).getValueFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
        }
        return out;
    }

    @Override
    public Coordinate scale(long playTimeNanos, Coordinate initialValue, Coordinate targetValue, Coordinate initialVelocity) {
        Coordinate out = initialVelocity.newVector();
        for (int i = 0; i < out.size(); i++) {
            out.set(anims.get(i).getVelocityFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
        }
        return out;
    }

    @Override
    public Coordinate blend(Coordinate initialValue, Coordinate targetValue, Coordinate initialVelocity) {
        Coordinate out = initialVelocity.newVector();
        for (int i = 0; i < out.size(); i++) {
            out.set(anims.get(i).getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
        }
        return out;
    }
}
