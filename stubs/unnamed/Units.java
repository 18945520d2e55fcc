// Stand-in for several small library helpers: Compose's Color(int) and Color(r,g,b,a,space), Kotlin's InputStream.copyTo, a continuation resume.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Grab-bag of the static helpers the callers name Units. */
public final class Units {
    private Units() {}

    /** Packs an ARGB int as a colour. */
    public static long fromInt(int argb) {
        return TransformValue.fromArgb(argb);
    }

    /** Packs float channels (0..1) as an sRGB colour. */
    public static long colorOf(float r, float g, float b, float a, RgbSpace space) {
        int argb = (Math.round(clamp(a) * 255f) << 24) | (Math.round(clamp(r) * 255f) << 16)
                | (Math.round(clamp(g) * 255f) << 8) | Math.round(clamp(b) * 255f);
        return TransformValue.fromArgb(argb);
    }

    private static float clamp(float v) {
        return Math.max(0f, Math.min(1f, v));
    }

    /** Copies the whole stream with the given buffer size; returns the bytes copied. */
    public static long copy(InputStream in, OutputStream out, int bufferSize) throws IOException {
        byte[] buf = new byte[bufferSize];
        long total = 0;
        int n;
        while ((n = in.read(buf)) >= 0) {
            out.write(buf, 0, n);
            total += n;
        }
        return total;
    }

    /**
     * Re-enters the suspend function that owns this continuation. No code creates a
     * ResumableState, so there is no function to re-enter and the result is returned as is.
     */
    public static Object resumeWith(ResumableState state) {
        return state.result;
    }
}
