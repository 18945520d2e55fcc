/*
 * Carries a packed position and a bounding Shape into a PositionNode. createState builds a node
 * with both values and an unset cached size, and applyState updates an existing node, invalidating
 * it only when the shape changed and redrawing it every time. Equality and hashing cover both
 * fields.
 */
package unnamed;

final class PositionElement extends StateHolder {
    public final Shape bounds;
    public final long packedPosition;

    public PositionElement(long packedPosition, Shape bounds) {
        this.packedPosition = packedPosition;
        this.bounds = bounds;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        PositionElement positionElement = obj instanceof PositionElement ? (PositionElement) obj : null;
        if (positionElement != null) {
            long otherPosition = positionElement.packedPosition;
            int marker = TransformValue.marker;
            // Packed positions are compared as raw bit patterns, so two positions match only if
            // every packed bit matches.
            if (UnsignedLong.unsignedEquals(this.packedPosition, otherPosition) && ObjectUtil.areEqual(this.bounds, positionElement.bounds)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final AbstractBinding createState() {
        PositionNode node = new PositionNode();
        node.packedPosition = this.packedPosition;
        node.bounds = this.bounds;
        // Both packed floats are NaN
        node.cachedSize = 9205357640488583168L;
        return node;
    }

    @Override
    public final void applyState(AbstractBinding abstractBinding) {
        PositionNode node = (PositionNode) abstractBinding;
        node.packedPosition = this.packedPosition;
        Shape shape = node.bounds;
        Shape shape2 = this.bounds;
        // Only a changed shape invalidates the node; an unchanged shape skips that step, yet the
        // redraw below runs on every update, including position-only changes.
        if (!ObjectUtil.areEqual(shape, shape2)) {
            node.bounds = shape2;
            BaseInputState.invalidateNode(node);
        }
        FoundationModifiers.invalidateDraw(node);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int marker = TransformValue.marker;
        // Mixes the position hash with a constant 1.0f and the shape's hash; equal elements share
        // both fields, so they hash alike.
        return this.bounds.hashCode() + CommonUtils.hashFloat(1.0f, Long.hashCode(this.packedPosition) * 961, 31);
    }
}
