/*
 * Wraps the next layout node in the chain with one layout modifier. It sends intrinsic size
 * queries and measurement to that modifier, with the wrapped node passed as the measurable, and
 * draws the wrapped node's content. It can outline its own bounds when the show-layout-bounds
 * setting is on. When present, intrinsicsCache is the placeable that getNode returns and the
 * source of cached alignment lines. Placement places this node first and then lets the measure
 * result place the children.
 */
package unnamed;

public final class ModifierLayoutNode extends LayoutNodeBase {
    /**
     * Stroke paint for the bounds outline, created once for every instance; setStyle(1) and the
     * stroke width of 1 set how the outline is drawn.
     */
    public static final PaintHolder layoutBoundsPaint;
    public WrappedTextMeasure intrinsicsCache;
    public LayoutModifier modifier;

    static {
        PaintHolder paint = ModifierLocals.create();
        int i = TransformValue.INIT_MARKER;
        paint.setColor(TransformValue.BOUNDS_COLOR);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        layoutBoundsPaint = paint;
    }

    public ModifierLayoutNode(Names qs, LayoutModifier layoutModifier) {
        super(qs);
        this.modifier = layoutModifier;
        // The cache is created up front only when a measurer is present; otherwise ensureLayout
        // creates it later.
        this.intrinsicsCache = qs.measurer != null ? new WrappedTextMeasure(this) : null;
        // A modifier whose node has flag 512 set is refused, and construction fails.
        if ((((RecomposeScopeImpl) layoutModifier).node.flags & 512) != 0) {
            TransferCurve.throwClassCast();
            throw null;
        }
    }

    @Override
    public final void ensureLayout() {
        if (this.intrinsicsCache == null) {
            this.intrinsicsCache = new WrappedTextMeasure(this);
        }
    }

    @Override
    public final Placeable getNode() {
        return this.intrinsicsCache;
    }

    /**
     * The intrinsic methods require a wrapped node and pass it to the modifier together with the
     * size argument.
     */
    @Override
    public final int minIntrinsicWidth(int size) {
        LayoutModifier layoutModifier = this.modifier;
        LayoutNodeBase layoutNodeBase = this.wrapped;
        layoutNodeBase.getClass();
        return layoutModifier.minIntrinsicWidth(this, layoutNodeBase, size);
    }

    @Override
    public final RecomposeScopeImpl getModifierNode() {
        return ((RecomposeScopeImpl) this.modifier).node;
    }

    @Override
    public final int minIntrinsicHeight(int size) {
        LayoutModifier layoutModifier = this.modifier;
        LayoutNodeBase layoutNodeBase = this.wrapped;
        layoutNodeBase.getClass();
        return layoutModifier.minIntrinsicHeight(this, layoutNodeBase, size);
    }

    @Override
    public final int maxIntrinsicWidth(int size) {
        LayoutModifier layoutModifier = this.modifier;
        LayoutNodeBase layoutNodeBase = this.wrapped;
        layoutNodeBase.getClass();
        return layoutModifier.maxIntrinsicWidth(this, layoutNodeBase, size);
    }

    @Override
    public final Placeable measure(long constraints) {
        // Constraints are checked before the modifier measures. The modifier's result sets the
        // size, and the second updateDimensions call then refreshes the values derived from it.
        checkMeasureConstraints(constraints);
        LayoutModifier layoutModifier = this.modifier;
        LayoutNodeBase layoutNodeBase = this.wrapped;
        layoutNodeBase.getClass();
        updateDimensions(layoutModifier.measure(this, layoutNodeBase, constraints));
        updateDimensions();
        return this;
    }

    @Override
    public final int maxIntrinsicHeight(int size) {
        LayoutModifier layoutModifier = this.modifier;
        LayoutNodeBase layoutNodeBase = this.wrapped;
        layoutNodeBase.getClass();
        return layoutModifier.maxIntrinsicHeight(this, layoutNodeBase, size);
    }

    @Override
    public final void draw(Canvas canvas, DrawContext drawContext) {
        LayoutNodeBase layoutNodeBase = this.wrapped;
        layoutNodeBase.getClass();
        // The wrapped content is drawn first, so the outline appears on top of it.
        layoutNodeBase.drawContent(canvas, drawContext);
        if (((ToolbarModifier) CompositionLocals.current(this.layoutNode)).getShowLayoutBounds()) {
            LayoutNodeBase wrappedNode = this.wrapped;
            // The outline is drawn only when this node's size differs from the wrapped node's size
            // or the wrapped node's measured size is non-zero.
            if (wrappedNode != null && (!SizeUtils.equal(this.size, wrappedNode.size) || !LongUtils.equal(wrappedNode.measuredSize, 0L))) {
                // the size is packed as width in the high and height in the low 32 bits
                long j = this.size;
                int width = (int) (j >> 32);
                int height = (int) (j & 4294967295L);
                // The rectangle is inset by half a pixel so a 1-pixel stroke stays inside the
                // bounds; for a width of 100 it runs from 0.5 to 99.5.
                canvas.drawRect(0.5f, 0.5f, width - 0.5f, height - 0.5f, layoutBoundsPaint);
            }
        }
    }

    @Override
    public final void placeAt(long position, float zIndex, UnaryFunction layerBlock) {
        placeSelf(position, zIndex, layerBlock);
        // A shallow placement stops after positioning this node and skips the children.
        if (!this.isShallowPlacing) {
            onPlaced();
            LayoutNodeBase wrappedNode = this.wrapped;
            wrappedNode.getClass();
            boolean placingForAlignment = wrappedNode.isPlacingForAlignment;
            // The wrapped node takes this node's alignment-placing flag only while the children
            // are placed, and its own value is restored afterward.
            wrappedNode.isPlacingForAlignment = this.isPlacingForAlignment;
            getMeasureResult().placeChildren();
            wrappedNode.isPlacingForAlignment = placingForAlignment;
        }
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine line) {
        Placeable cache = this.intrinsicsCache;
        // With a cache, the answer comes only from its stored alignment lines. Without one, the
        // value is computed from this node.
        if (cache != null) {
            AlignmentLinesMap lines = cache.cachedAlignmentLines;
            int index = lines.findKeyIndex(line);
            if (index >= 0) {
                return lines.values[index];
            }
            // no value known for this alignment line
            return Integer.MIN_VALUE;
        }
        return FoundationModifiers.alignmentLineOf(this, line);
    }

    public final void setModifier(LayoutModifier layoutModifier) {
        // A different modifier that has flag 512 set is refused, and the current modifier stays in
        // place.
        if (!layoutModifier.equals(this.modifier) && (((RecomposeScopeImpl) layoutModifier).node.flags & 512) != 0) {
            TransferCurve.throwClassCast();
            return;
        }
        this.modifier = layoutModifier;
    }
}
