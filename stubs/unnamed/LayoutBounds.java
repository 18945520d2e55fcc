// Stand-in for Compose UI's text layout bounds handed to a text painter.
package unnamed;

/** The box a text layout is drawn into (pixels). */
public final class LayoutBounds {
    public final float width;
    public final float height;

    public LayoutBounds(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
