// Stand-in for an obfuscated Compose internal.
package unnamed;

/** Compose's nativeCanvas accessor (DispatchLambda kind 26). */
public final class q3 {
    private q3() {}

    public static android.graphics.Canvas a(Object canvas) {
        return canvas instanceof pi ? ((pi) canvas).nativeCanvas : (android.graphics.Canvas) canvas;
    }
}
