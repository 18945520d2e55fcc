// Stand-in for kotlinx.coroutines' Waiter: a suspended party parked in a channel cell.
package unnamed;

/** A waiter that must clear its cell (segment, index) if its wait is cancelled. */
public interface ChannelReceiver {
    void invokeOnCancellation(SegmentNode segment, int index);
}
