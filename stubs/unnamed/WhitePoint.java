// Stand-in for Compose's WhitePoint: a chromaticity (x, y).
package unnamed;

/** A white point as CIE xy chromaticity. */
public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** XYZ of this white point with Y = 1. */
    public float[] toXyz() {
        return new float[] {x / y, 1f, (1f - x - y) / y};
    }
}
