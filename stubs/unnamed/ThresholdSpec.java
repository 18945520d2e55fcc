// Stand-in for the visibility-threshold spring an Animatable keeps as its default animation spec.
package unnamed;

/** The default spring of an Animatable, ending within the given visibility threshold. */
public final class ThresholdSpec implements AnimationSpec {
    public final Object threshold;

    public ThresholdSpec(Object threshold) {
        this.threshold = threshold;
    }

    @Override
    public InterpolationSpec vectorize(Converter converter) {
        return new SpecValue(1.0F, 1500.0F, threshold).vectorize(converter);
    }
}
