package unnamed;

/** Decaying kept/pruned weights of one tolerance counter, with the epoch day they were last updated. */
public final class CacheEntry {
    public float negativeWeight;
    public float positiveWeight;
    public int lastDay;

    public CacheEntry(float negativeWeight, float positiveWeight, int lastDay) {
        this.negativeWeight = negativeWeight;
        this.positiveWeight = positiveWeight;
        this.lastDay = lastDay;
    }
}
