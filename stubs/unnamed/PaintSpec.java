// Stand-in for the paint settings a text layout painter draws with.
package unnamed;

/** Colour (packed) and alpha to draw text with. */
public final class PaintSpec {
    public final long color;
    public final float alpha;

    public PaintSpec(long color, float alpha) {
        this.color = color;
        this.alpha = alpha;
    }
}
