// Stand-in for Compose's Stroke draw style.
package unnamed;

/** Stroke width, miter limit, join (0 miter, 1 round, 2 bevel) and cap (0 butt, 1 round, 2 square). */
public final class StrokeStyle extends PaintStyle {
    public final float width;
    public final float miter;
    public final int join;
    public final int cap;

    public StrokeStyle(float width, float miter, int join, int cap) {
        this.width = width;
        this.miter = miter;
        this.join = join;
        this.cap = cap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StrokeStyle && ((StrokeStyle) o).width == width && ((StrokeStyle) o).miter == miter
                && ((StrokeStyle) o).join == join && ((StrokeStyle) o).cap == cap;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(width) * 31 + Float.hashCode(miter)) * 31 + join * 7 + cap;
    }
}
