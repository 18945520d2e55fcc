/*
 * Describes a border by its width, brush and shape, and acts as the factory and updater for a
 * BorderModifierNode. createState builds a fresh node from the three values. applyState later
 * pushes this element's values into an existing node, comparing each field with the node's current
 * one. Equality and hashing cover all three fields, so an equal element can be recognised as
 * unchanged.
 */
package unnamed;

public final class BorderElement extends MutableStateHolder {
    public final float width;
    public final BorderBrush brush;
    public final Shape shape;

    public BorderElement(float width, BorderBrush brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            boolean same;
            if (other instanceof BorderElement) {
                BorderElement element = (BorderElement) other;
                // Width is compared with Dimensions.sameValue rather than ==, and brush.equals is
                // called directly, so a null brush in this element throws.
                if (Dimensions.sameValue(this.width, element.width) && this.brush.equals(element.brush) && ObjectUtil.areEqual(this.shape, element.shape)) {
                    same = true;
                } else {
                    same = false;
                }

                if (same) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final AbstractBinding createState() {
        return new BorderModifierNode(this.width, this.brush, this.shape);
    }

    @Override
    public final void applyState(AbstractBinding h) {
        // The cast assumes the node was made by createState of this element type; any other
        // binding throws ClassCastException.
        BorderModifierNode border = (BorderModifierNode) h;
        float currentWidth = border.width;
        CacheNode cache = border.cacheNode;
        float width = this.width;
        // Each field is checked on its own, so one call may invalidate the cache up to three
        // times, and unchanged values leave it untouched.
        if (!Dimensions.sameValue(currentWidth, width)) {
            border.width = width;
            cache.invalidateCache();
        }

        BorderBrush currentBrush = border.brush;
        BorderBrush brush = this.brush;
        if (!ObjectUtil.areEqual(currentBrush, brush)) {
            border.brush = brush;
            cache.invalidateCache();
        }

        Shape currentShape = border.shape;
        Shape shape = this.shape;
        if (!ObjectUtil.areEqual(currentShape, shape)) {
            border.shape = shape;
            cache.invalidateCache();
            // Only a shape change also calls Composers.invalidate on the node; width and brush
            // changes only clear the cache.
            Composers.invalidate(border);
        }
    }

    @Override
    public final int hashCode() {
        int widthHash = Float.hashCode(this.width);
        BorderBrush brush = this.brush;
        Shape shape = this.shape;
        // Combines the field hashes with multiplier 31: width hash w, brush hash b and shape hash
        // s give (w*31+b)*31+s. A null brush or shape throws here.
        return (widthHash * 31 + brush.hashCode()) * 31 + shape.hashCode();
    }

    @Override
    public final String toString() {
        // The label is BorderModifierNodeElement, and the width is printed through
        // Dimensions.format.
        return "BorderModifierNodeElement(width=" + Dimensions.format(this.width) + ", brush=" + this.brush + ", shape=" + this.shape + ")";
    }
}
