// Stand-in for Compose UI's NodeCoordinator as a measured, drawn layer of a layout node.
package unnamed;

/** A coordinator: measures, draws and holds the size of one layer of a layout node. */
public abstract class LayoutNodeBase extends NodeCoordinator implements Constraints {
    public final Names layoutNode;
    public LayoutNodeBase wrapped;
    public long size;
    public boolean isPlacingForAlignment;
    public boolean isShallowPlacing;
    public MeasuredLayout measureResult;
    public long measurementConstraints;

    public LayoutNodeBase(Names layoutNode) {
        this.layoutNode = layoutNode;
    }

    public void ensureLayout() {
    }

    public Placeable getNode() {
        return null;
    }

    public void drawContent(Canvas canvas, DrawContext drawContext) {
    }

    public void draw(Canvas canvas, DrawContext drawContext) {
        drawContent(canvas, drawContext);
    }

    public Object getModifierNode() {
        return null;
    }

    public MeasuredLayout getMeasureResult() {
        return measureResult;
    }

    /** Placement is done by Android views in the stand-in; these only keep Compose's call order. */
    public void placeAt(long position, float zIndex, UnaryFunction layerBlock) {
        placeSelf(position, zIndex, layerBlock);
    }

    public void placeSelf(long position, float zIndex, UnaryFunction layerBlock) {
    }

    public void onPlaced() {
    }

    public void checkMeasureConstraints(long constraints) {
        measurementConstraints = constraints;
    }

    /** Takes the size of a new measure result. */
    public void updateDimensions(Object result) {
        measureResult = (MeasuredLayout) result;
        updateDimensions();
    }

    public void updateDimensions() {
        if (measureResult != null) {
            width = measureResult.getWidth();
            height = measureResult.getHeight();
            size = ((long) width << 32) | (height & 0xffffffffL);
        }
    }

    @Override
    public Placeable measure(long constraints) {
        return this;
    }

    public int calculateAlignmentLine(AlignmentLine line) {
        return Integer.MIN_VALUE;
    }
}
