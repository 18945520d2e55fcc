// Stand-in for Compose's FontScaleConverterFactory: looks up a non-linear converter for a font scale.
package unnamed;

/**
 * No non-linear tables are kept, so every font scale converts linearly: forScale gives null and
 * callers fall back to a linear converter.
 */
public final class ScaleConverters {
    private ScaleConverters() {}

    public static ScaleConverter forScale(float fontScale) {
        return null;
    }
}
