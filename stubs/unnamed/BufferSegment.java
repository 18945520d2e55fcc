// Stand-in for kotlinx.coroutines.channels' ChannelSegment: SEGMENT_SIZE cells of a ChannelCore.
package unnamed;

/** Cells of one channel segment: empty (null), a buffered element, a waiting receiver, or a marker. */
public final class BufferSegment extends SegmentNode {
    public final ChannelCore channel;
    public final Object[] cells = new Object[ChannelSymbols.SEGMENT_SIZE];
    public BufferSegment prev;
    public BufferSegment next;

    public BufferSegment(long id, BufferSegment prev, ChannelCore channel) {
        super(id);
        this.prev = prev;
        this.channel = channel;
    }

    /** Unlinks the earlier segments, which every receiver has passed. */
    public void cleanPrev() {
        prev = null;
    }

    @Override
    public void onCancellation(int index) {
        synchronized (channel) {
            Object cell = cells[index];
            if (cell instanceof ChannelReceiver || cell instanceof CancellableContinuationImpl) {
                cells[index] = ChannelSymbols.CANCELLED;
            }
        }
    }
}
