// Stand-in for Compose UI's DrawScope: the receiver of draw lambdas.
package unnamed;

/** The draw scope: size (packed Size), canvas, density conversions and layout direction. */
public interface CanvasScope {
    long size();

    Canvas canvas();

    float getDensity();

    LayoutDirection getLayoutDirection();

    default long packedSize() {
        return size();
    }

    /** The centre of the draw area as a packed Offset. */
    default long packedCenter() {
        long s = size();
        float w = Float.intBitsToFloat((int) (s >> 32)) / 2.0F;
        float h = Float.intBitsToFloat((int) s) / 2.0F;
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xffffffffL);
    }

    default float dpToPx(float dp) {
        return dp * getDensity();
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default float pxToDp(float px) {
        return px / getDensity();
    }

    default float intPxToDp(int px) {
        return px / getDensity();
    }
}
