package unnamed;

/** The touch positions of a typed word for the trie search, with a per-position cache of substitution costs. */
public final class ProximityInfo {
    public final String text;
    public final FloatPairArray touches;
    public final EditDistanceCalculator charModel;
    /** costCache[i][c]: cost of reading char c at position i (filled lazily, NaN = not yet). */
    public final float[][] costCache;

    public ProximityInfo(String text, FloatPairArray touches, EditDistanceCalculator charModel) {
        this.text = text;
        this.touches = touches;
        this.charModel = charModel;
        this.costCache = new float[text.length()][];
    }
}
