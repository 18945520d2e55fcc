// Stand-in for Compose's RoundRect: a rectangle with four corner radii (each packed x/y as in PackedOffset).
package unnamed;

/** A rounded rectangle in pixels. */
public final class RoundedRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeft;
    public final long topRight;
    public final long bottomRight;
    public final long bottomLeft;

    public RoundedRect(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    /** The eight radii in android.graphics.Path order (x, y per corner, clockwise from top left). */
    public float[] radii() {
        return new float[] {PackedOffset.x(topLeft), PackedOffset.y(topLeft), PackedOffset.x(topRight), PackedOffset.y(topRight),
                PackedOffset.x(bottomRight), PackedOffset.y(bottomRight), PackedOffset.x(bottomLeft), PackedOffset.y(bottomLeft)};
    }
}
