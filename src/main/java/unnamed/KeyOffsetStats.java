package unnamed;

/** Where the user's taps land on one key: sample count, mean offset from the key centre (key widths) and spread. */
public final class KeyOffsetStats {
    public final int sampleCount;
    public final float meanX;
    public final float meanY;
    public final float spread;

    public KeyOffsetStats(int sampleCount, float meanX, float meanY, float spread) {
        this.sampleCount = sampleCount;
        this.meanX = meanX;
        this.meanY = meanY;
        this.spread = spread;
    }
}
