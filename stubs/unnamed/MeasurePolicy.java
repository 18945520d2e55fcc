// Stand-in for Compose UI's LayoutModifierNode with intrinsic measures (layout-modifier base of span layouts).
package unnamed;

/** Measure and intrinsic measures of a layout modifier node. */
public interface MeasurePolicy {
    int getMinIntrinsicWidth(MeasureScope scope, Constraints measurable, int height);

    int getMaxIntrinsicWidth(MeasureScope scope, Constraints measurable, int height);

    MeasureResult createBlock(StyleResolver scope, Constraints measurable, long constraints);

    int getStartOffset(MeasureScope scope, Constraints measurable, int width);

    int getEndOffset(MeasureScope scope, Constraints measurable, int width);
}
