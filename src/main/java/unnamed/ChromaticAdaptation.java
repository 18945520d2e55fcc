/*
 * Builds one 3x3 matrix per pair of RGB spaces that takes linear source RGB straight to linear
 * destination RGB. convert uses it to linearize the channels, multiply, re-encode them with the
 * destination transfer and pack the result in the destination space. The matrix is column-major,
 * as the indices in convert show.
 */
package unnamed;

/**
 * Converts colors from one RGB space to another with a single 3x3 matrix,
 * adapting through the D50 white point when the two white points differ.
 */
public final class ChromaticAdaptation extends Connector {
    public final RgbSpace from;
    public final RgbSpace to;
    public final float[] matrix;

    public ChromaticAdaptation(RgbSpace from, RgbSpace to) {
        super(to, from, to, null);
        this.from = from;
        this.to = to;
        float[] bradford = Adaptation.BRADFORD.matrix;
        WhitePoint fw = from.whitePoint;
        float[] fm = from.forwardMatrix;
        WhitePoint tw = to.whitePoint;
        float[] tm = to.inverseMatrix;
        float[] b;
        // When compare reports matching white points, no adaptation is needed: the source forward
        // matrix goes to XYZ and the destination inverse comes back.
        if (Elevation.compare(fw, tw)) {
            b = Elevation.mul3x3(tm, fm);
        } else {
            float[] fWp = fw.toXyz();
            float[] tWp = tw.toXyz();
            WhitePoint d50 = Elevation.D50;
            float[] fP50 = Elevation.compare(fw, d50) ? fm : Elevation.mul3x3(
                    Elevation.chromaticAdaptation(bradford, fWp, new float[]{0.964212f, 1.0f, 0.825188f}), fm);
            // The destination side is adapted to the same fixed target as the source side,
            // combined with its forward matrix and inverted. This maps the shared XYZ back to
            // destination RGB, and a destination already at D50 uses its inverse matrix directly.
            float[] tP50 = Elevation.compare(tw, d50) ? tm : Elevation.inverse3x3(
                    Elevation.mul3x3(Elevation.chromaticAdaptation(bradford, tWp, new float[]{0.964212f, 1.0f, 0.825188f}), to.forwardMatrix));
            b = Elevation.mul3x3(tP50, fP50);
        }
        matrix = b;
    }

    @Override
    public final long convert(long color) {
        float f = TransformValue.red(color);
        float f2 = TransformValue.green(color);
        float f3 = TransformValue.blue(color);
        float f4 = TransformValue.alpha(color);
        ChannelTransform eotf = this.from.eotf;
        float r = (float) eotf.transform((double) f);
        float g2 = (float) eotf.transform((double) f2);
        float b = (float) eotf.transform((double) f3);
        float r2 = (this.matrix[0] * r) + (this.matrix[3] * g2) + (this.matrix[6] * b);
        float g3 = (this.matrix[1] * r) + (this.matrix[4] * g2) + (this.matrix[7] * b);
        float b2 = (this.matrix[2] * r) + (this.matrix[5] * g2) + (this.matrix[8] * b);
        RgbSpace target = this.to;
        ChannelTransform oetf = target.oetf;
        float r3 = (float) oetf.transform((double) r2);
        float g4 = (float) oetf.transform((double) g3);
        float b3 = (float) oetf.transform((double) b2);
        // Alpha passes through unchanged.
        return Units.colorOf(r3, g4, b3, f4, target);
    }
}
