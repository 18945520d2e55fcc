// Stand-in for the canvas a text layout painter draws on.
package unnamed;

/** Wraps an Android canvas. */
public final class RenderTarget {
    public final android.graphics.Canvas canvas;

    public RenderTarget(android.graphics.Canvas canvas) {
        this.canvas = canvas;
    }
}
