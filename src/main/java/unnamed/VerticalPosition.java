/*
 * Computes a popup's vertical position from where a menu alignment point meets an anchor alignment
 * point inside the popup window bounds, plus a fixed pixel offset. Equality and hashing cover the
 * two alignments and the offset.
 */
package unnamed;

public final class VerticalPosition implements MenuOffsetProvider {
    public final VerticalBias anchorAlignment;
    public final int offset;
    public final VerticalBias menuAlignment;

    public VerticalPosition(VerticalBias menuAlignment, VerticalBias anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int computeOffset(PixelBounds popupWindowBounds, long anchorBounds, int popupContentSize) {
        // Adds the anchor's aligned point within the window height to the window top, subtracts
        // the menu's aligned point within its content size, then adds offset. If those align calls
        // give 50 and 30, with top 20 and offset 4, the result is 50 + 20 - 30 + 4 = 44.
        return this.anchorAlignment.align(0, popupWindowBounds.height()) + popupWindowBounds.top + (-this.menuAlignment.align(0, popupContentSize)) + this.offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof VerticalPosition)) {
                return false;
            }
            VerticalPosition verticalPosition = (VerticalPosition) other;
            if (!this.menuAlignment.equals(verticalPosition.menuAlignment) || !this.anchorAlignment.equals(verticalPosition.anchorAlignment) || this.offset != verticalPosition.offset) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both alignment biases and the offset.
        return Integer.hashCode(this.offset) + CommonUtils.hashFloat(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Vertical(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ", offset=" + this.offset + ')';
    }
}
