package unnamed;

/**
 * Autocorrect limits for a mode and word length (ComposeHelpers.getFlingConfig): the highest
 * correction cost allowed and the lowest frequency a replacement needs; also a pruning level's
 * score and keep limit in PersistentWordStats.
 */
public final class Bounds {
    public final float maxCost;
    public final int minFrequency;

    public Bounds(float maxCost, int minFrequency) {
        this.maxCost = maxCost;
        this.minFrequency = minFrequency;
    }
}
