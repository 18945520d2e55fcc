// Stand-in for Compose's Density built from a Context: pixel density, font scale and its sp converter.
package unnamed;

/** Density and font scale of a screen, with the converter used for sp values. */
public final class ScreenDensity implements DensityScope {
    public final float density;
    public final float fontScale;
    public final ScaleConverter converter;

    public ScreenDensity(float density, float fontScale, ScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
