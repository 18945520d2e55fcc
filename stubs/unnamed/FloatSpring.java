// Stand-in for Compose animation's FloatSpringSpec: a damped spring towards the target.
package unnamed;

/** A spring of the given damping ratio and stiffness; it has settled once within visibilityThreshold. */
public final class FloatSpring implements FloatSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public FloatSpring(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    public FloatSpring(float dampingRatio, float stiffness) {
        this(dampingRatio, stiffness, 0.01F);
    }

    /** Position (high 32 bits) and velocity (low 32 bits) after the given time. */
    private long state(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        SpringSimulation spring = new SpringSimulation();
        spring.position = targetValue;
        spring.dampingRatio = dampingRatio;
        spring.dampingRatioBase = Math.sqrt(stiffness);
        return spring.updateValues(initialValue, initialVelocity, playTimeNanos / 1_000_000L);
    }

    @Override
    public float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return Float.intBitsToFloat((int) (state(playTimeNanos, initialValue, targetValue, initialVelocity) >>> 32));
    }

    @Override
    public float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return Float.intBitsToFloat((int) state(playTimeNanos, initialValue, targetValue, initialVelocity));
    }

    @Override
    public float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
        return 0.0F;
    }

    /** The first millisecond (at most a minute) from which the spring stays within the threshold. */
    @Override
    public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        long settled = 0;
        for (long ms = 0; ms <= 60_000L; ms++) {
            long s = state(ms * 1_000_000L, initialValue, targetValue, initialVelocity);
            float position = Float.intBitsToFloat((int) (s >>> 32));
            float velocity = Float.intBitsToFloat((int) s);
            if (Math.abs(position - targetValue) >= visibilityThreshold || Math.abs(velocity) >= visibilityThreshold) {
                settled = ms + 1;
            } else if (ms - settled > 100) {
                break;
            }
        }
        return settled * 1_000_000L;
    }
}
