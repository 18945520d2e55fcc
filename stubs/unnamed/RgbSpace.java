// Stand-in for Compose's Rgb colour space: primaries matrices, white point and transfer functions.
package unnamed;

/** An RGB colour space as the colour connectors read it. */
public final class RgbSpace {
    public final WhitePoint whitePoint;
    public final float[] forwardMatrix;
    public final float[] inverseMatrix;
    public final DoubleFunction oetfOrig;
    public final DoubleFunction eotfOrig;
    public final float min;
    public final float max;
    public final ChannelTransform oetf;
    public final ChannelTransform eotf;

    public RgbSpace(WhitePoint whitePoint, float[] forwardMatrix, float[] inverseMatrix, DoubleFunction oetfOrig,
            DoubleFunction eotfOrig, float min, float max) {
        this.whitePoint = whitePoint;
        this.forwardMatrix = forwardMatrix;
        this.inverseMatrix = inverseMatrix;
        this.oetfOrig = oetfOrig;
        this.eotfOrig = eotfOrig;
        this.min = min;
        this.max = max;
        this.oetf = new ChannelTransform(this, (byte) 0);
        this.eotf = new ChannelTransform(this, (byte) 1);
    }
}
