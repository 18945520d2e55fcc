/*
 * Mutable pair of a segment node and a long index.
 */
package unnamed;

public final class ChannelSegmentCursor extends BaseInputState {
    public long index;

    public SegmentNode segment;
}
