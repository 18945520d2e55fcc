// Stand-in for Compose's Canvas (androidx.compose.ui.graphics.Canvas) over an Android canvas.
package unnamed;

/** Compose's canvas; q3.a gives the Android canvas it draws to. */
public final class pi {
    public final android.graphics.Canvas nativeCanvas;

    public pi(android.graphics.Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }
}
