/*
 * Base measure policy for a single child. createBlock asks the subclass for constraints through
 * measureChart, measures the child with them and reports a layout exactly the child's size. The
 * intrinsic size and offset queries pass straight through to the child at the given size.
 */
package unnamed;

public abstract class BaseSpanLayout extends AbstractBinding implements MeasurePolicy {

    @Override
    public int getMinIntrinsicWidth(MeasureScope scope, Constraints table, int height) {
        return table.minIntrinsicWidth(height);
    }

    @Override
    public int getMaxIntrinsicWidth(MeasureScope scope, Constraints table, int height) {
        return table.maxIntrinsicWidth(height);
    }

    @Override
    public final MeasureResult createBlock(StyleResolver styleResolver, Constraints boxConstraints, long measurable) {
        long tmpMinOffset = measureChart(boxConstraints, measurable);
        // When fixedWidth is true, the computed constraints are merged with the incoming ones
        // through Dimensions.combine; otherwise the computed constraints replace the incoming ones
        // entirely.
        measurable = fixedWidth() ? Dimensions.combine(measurable, tmpMinOffset) : tmpMinOffset;

        Placeable innerPlaceable = boxConstraints.measure(measurable);
        return styleResolver.resolve(innerPlaceable.width, innerPlaceable.height, EmptyMap.INSTANCE, new Block(innerPlaceable, (byte) 3));
    }

    @Override
    public int getStartOffset(MeasureScope styleResolver, Constraints boxConstraints, int measurable) {
        return boxConstraints.minWidthAt(measurable);
    }

    @Override
    public int getEndOffset(MeasureScope styleResolver, Constraints boxConstraints, int measurable) {
        return boxConstraints.maxWidthAt(measurable);
    }

    public abstract long measureChart(Constraints boxConstraints, long measurable);

    public abstract boolean fixedWidth();
}
