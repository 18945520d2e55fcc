// Stand-in for an obfuscated Compose internal.
package unnamed;

/** Compose's nativeCanvas accessor (DispatchLambda kind 26). */
public final class NativeCanvasHelper {
    private NativeCanvasHelper() {}

    public static android.graphics.Canvas getNativeCanvas(Object canvas) {
        return canvas instanceof ComposeCanvas ? ((ComposeCanvas) canvas).nativeCanvas : (android.graphics.Canvas) canvas;
    }
}
