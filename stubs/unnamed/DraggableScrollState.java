// Stand-in for the drag state of a scrollable track (material3 slider/scrollbar): pointer offset along the track.
package unnamed;

/** Where a drag sits along a track of viewportSize, measured from startOffset; reversed horizontal tracks count from the end. */
public final class DraggableScrollState {
    public final Orientation orientation;
    public final boolean reverseDirection;
    public final MutableFloatState viewportSize = new MutableFloatState(0.0F);
    public final MutableFloatState startOffset = new MutableFloatState(0.0F);
    public final MutableFloatState dragOffset = new MutableFloatState(0.0F);

    public DraggableScrollState(Orientation orientation, boolean reverseDirection) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
    }
}
