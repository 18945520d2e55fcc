// Stand-in for material3 Surface helpers: tonal surface colour and the surface modifier.
package unnamed;

/** Surface colour at an elevation, and the background modifier of a surface. */
public final class Offsets {
    private Offsets() {
    }

    /** surfaceColorAtElevation: the scheme's surface gets primary laid over it, more with elevation (dp). */
    public static long computeOffset(long color, float elevation, ComposerImpl composer) {
        ColorScheme scheme = (ColorScheme) composer.consume(ThemeColors.KEY);
        if (color != scheme.surface || elevation <= 0.0F) {
            return color;
        }
        float alpha = (float) ((4.5 * Math.log(elevation + 1.0) + 2.0) / 100.0);
        return FlowFactory.blend(alpha, scheme.surface, scheme.primary);
    }

    /** The surface: the modifier, then the background colour in the shape (border and shadow are not drawn). */
    public static Modifier applyOffset(Modifier modifier, Shape shape, long color, Object border, float shadowElevationPx) {
        return FlowFactory.background(modifier, color, shape);
    }
}
