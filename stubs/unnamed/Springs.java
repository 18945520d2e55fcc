// Stand-in for Compose animation's spring(dampingRatio, stiffness, visibilityThreshold) factory.
package unnamed;

/** Spring animation specs. */
public final class Springs {
    /** Spring.DampingRatioNoBouncy and Spring.StiffnessMedium, the defaults. */
    public static final float DEFAULT_DAMPING = 1.0F;
    public static final float DEFAULT_STIFFNESS = 1500.0F;

    private Springs() {
    }

    /** spring(...) where mask bits 1, 2 and 4 mark the damping ratio, stiffness and threshold as defaulted. */
    public static SpecValue spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpecValue((mask & 1) != 0 ? DEFAULT_DAMPING : dampingRatio, (mask & 2) != 0 ? DEFAULT_STIFFNESS : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }
}
