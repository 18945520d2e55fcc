// Stand-in for Compose UI's LayoutModifierNode.
package unnamed;

/** A modifier node that measures. */
public interface MeasureNode {
    int intrinsicMin(MeasureScope scope, Constraints measurable, int height);

    int intrinsicMax(MeasureScope scope, Constraints measurable, int height);

    MeasureResultLayout measure(StyleResolver scope, Constraints measurable, long constraints);
}
