// Stand-in for Compose's Canvas (androidx.compose.ui.graphics.Canvas) over an Android canvas.
package unnamed;

/** Compose's canvas; NativeCanvasHelper.getNativeCanvas gives the Android canvas it draws to. */
public final class ComposeCanvas {
    public final android.graphics.Canvas nativeCanvas;

    public ComposeCanvas(android.graphics.Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }
}
