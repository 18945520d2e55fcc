/*
 * A measure result with a fixed width, height, alignment lines and placement block, all given at
 * construction and returned as they are. placeChildren does no work itself; the placement block is
 * only handed out through getPlacementBlock.
 */
package unnamed;

import java.util.Map;

final class FixedMeasureResult implements MeasuredLayout {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final UnaryFunction placementBlock;

    public FixedMeasureResult(int width, int height, Map alignmentLines, UnaryFunction placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final void placeChildren() {
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final UnaryFunction getPlacementBlock() {
        return this.placementBlock;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
