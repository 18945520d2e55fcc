// Stand-in for Compose UI's Canvas: wraps an Android Canvas.
package unnamed;

/** A drawing canvas over android.graphics.Canvas. */
public final class Canvas {
    public android.graphics.Canvas nativeCanvas;

    public Canvas(android.graphics.Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public void drawRect(float left, float top, float right, float bottom, PaintHolder paint) {
        nativeCanvas.drawRect(left, top, right, bottom, paint.paint);
    }
}
