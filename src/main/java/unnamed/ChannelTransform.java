package unnamed;

/**
 * Clamped transfer function of an RGB space. Mode 0 applies the
 * opto-electronic transfer and clamps the result to the space's range; other
 * modes clamp the input and apply the electro-optical transfer.
 */
public final class ChannelTransform implements DoubleFunction {
    public final byte mode;
    public final RgbSpace curve;

    public ChannelTransform(RgbSpace curve, byte mode) {
        this.mode = mode;
        this.curve = curve;
    }

    @Override
    public final double transform(double d) {
        // Mode 0 clamps after the transfer and other modes clamp before it, so only the
        // electro-optical side is guaranteed inputs within [min, max].
        switch (this.mode) {
            case (byte) 0:
                // The opto-electronic transfer can receive any value here, and only its output is
                // clamped.
                return Ranges.coerceIn(this.curve.oetfOrig.transform(d), this.curve.min, this.curve.max);
            default:
                return this.curve.eotfOrig.transform(Ranges.coerceIn(d, this.curve.min, this.curve.max));
        }
    }
}
