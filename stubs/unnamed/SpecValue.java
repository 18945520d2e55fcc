// Stand-in for Compose animation's SpringSpec (spring()).
package unnamed;

/** A spring animation spec; visibilityThreshold (a value of the animated type, or null) ends it. */
public final class SpecValue implements AnimationSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpecValue(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public InterpolationSpec vectorize(Converter converter) {
        Coordinate threshold = visibilityThreshold == null ? null : (Coordinate) converter.toVector.invoke(visibilityThreshold);
        return new SuggestionController(dampingRatio, stiffness, threshold);
    }
}
