// Stand-in for Compose UI's LayoutModifier measured from a scope and a measurable.
package unnamed;

/** A layout modifier element with its own measure. */
public interface MeasureModifier extends Modifier {
    MeasureOutcome measure(StyleResolver scope, Constraints measurable, long constraints);
}
