/*
 * Owns one TextLayoutPainter per instance and forwards draw calls to it, passing the same
 * arguments.
 */
package unnamed;

public final class TextLayoutHost extends ComposeHelpers {
    public final TextLayoutPainter layoutPainter = new TextLayoutPainter();

    public final void draw(RenderTarget renderTarget, TextStyleSpec textStyleSpec, LayoutBounds layoutBounds, PaintSpec paintSpec) {
        this.layoutPainter.paint(renderTarget, textStyleSpec, layoutBounds, paintSpec);
    }
}
