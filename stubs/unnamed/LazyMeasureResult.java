// Stand-in for a lazy layout's measured layout info.
package unnamed;

/** The first visible item's index and scroll offset, and how far the layout may move without remeasuring. */
public final class LazyMeasureResult {
    public final int firstIndex;
    public final int offset;
    public final int maxOffset;

    public LazyMeasureResult(int firstIndex, int offset, int maxOffset) {
        this.firstIndex = firstIndex;
        this.offset = offset;
        this.maxOffset = maxOffset;
    }

    /** The layout moved by delta px without remeasuring, or null when that would leave its measured range. */
    public LazyMeasureResult copyWithScrollDelta(int delta, boolean updateAnimations) {
        int moved = offset + delta;
        if (moved < 0 || moved > maxOffset) {
            return null;
        }
        return new LazyMeasureResult(firstIndex, moved, maxOffset);
    }
}
