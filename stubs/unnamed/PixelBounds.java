// Stand-in for Compose's IntRect: integer pixel bounds.
package unnamed;

/** Integer left/top/right/bottom bounds in pixels. */
public final class PixelBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PixelBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int height() {
        return bottom - top;
    }
}
