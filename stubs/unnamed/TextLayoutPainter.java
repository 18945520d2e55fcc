// Stand-in for Compose's TextPainter: draws laid-out text.
package unnamed;

/** Paints a text layout; the view bridge draws all text with TextViews, so Compose text drawing has nothing to paint. */
public final class TextLayoutPainter {
    public void paint(RenderTarget target, TextStyleSpec style, LayoutBounds bounds, PaintSpec paint) {
    }
}
