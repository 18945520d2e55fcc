package unnamed;

/** Where the user's taps land on one key: mean offset from the key centre (key widths), spread and sample count. */
public final class KeyOffsetStats {
    public final float meanX;
    public final float meanY;
    public final float spread;
    public final int sampleCount;

    public KeyOffsetStats(float meanX, float meanY, float spread, int sampleCount) {
        this.meanX = meanX;
        this.meanY = meanY;
        this.spread = spread;
        this.sampleCount = sampleCount;
    }
}
