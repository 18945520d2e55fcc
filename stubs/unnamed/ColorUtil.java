// Stand-in for Compose UI's Color.copy(alpha) helper.
package unnamed;

/** Colour helpers for text paint. */
public final class ColorUtil {
    private ColorUtil() {
    }

    /** The colour with its alpha multiplied by alpha; NaN or 1 keeps it. */
    public static long withAlpha(long color, float alpha) {
        if (Float.isNaN(alpha) || alpha >= 1.0F) {
            return color;
        }
        int argb = TransformValue.toArgb(color);
        int a = Math.round(((argb >>> 24) & 0xff) * Math.max(0.0F, alpha));
        return TransformValue.fromArgb((a << 24) | (argb & 0xffffff));
    }
}
