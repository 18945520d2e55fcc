// Stand-in for Compose UI's linear font-scale converter (sp to dp by a constant factor).
package unnamed;

/** Converts sp to dp by multiplying with the font scale. */
public final class LinearScaleConverter implements ScaleConverter {
    public final float fontScale;

    public LinearScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public float scaleUp(float sp) {
        return sp * fontScale;
    }

    @Override
    public float scaleDown(float dp) {
        return dp / fontScale;
    }
}
