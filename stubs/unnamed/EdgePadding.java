// Stand-in for Compose foundation's PaddingValues / PaddingElement: space on each edge, in dp.
package unnamed;

/** Padding on the four edges (dp); as a modifier it adds to the node's padding. */
public final class EdgePadding implements Modifier {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public EdgePadding(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Padding at the start edge: left, or right for right to left. */
    public float start(LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? right : left;
    }

    /** Padding at the end edge: right, or left for right to left. */
    public float end(LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? left : right;
    }

    @Override
    public void applyTo(Names node) {
        node.padLeft += left;
        node.padTop += top;
        node.padRight += right;
        node.padBottom += bottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EdgePadding p && p.left == left && p.top == top && p.right == right && p.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }
}
