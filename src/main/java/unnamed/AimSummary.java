package unnamed;

/** Where taps on one letter land, relative to its key: mean offset, spread and sample count. */
public final class AimSummary {
    public final float meanX;
    public final float meanY;
    public final float spread;
    public final int samples;

    public AimSummary(float meanX, float meanY, float spread, int samples) {
        this.meanX = meanX;
        this.meanY = meanY;
        this.spread = spread;
        this.samples = samples;
    }
}
