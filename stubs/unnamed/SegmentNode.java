// Stand-in for kotlinx.coroutines.internal.Segment: a numbered block of cells in a linked list.
package unnamed;

/** A segment with number id; a waiter in cell index is dropped by onCancellation when its wait is cancelled. */
public abstract class SegmentNode {
    public final long id;

    protected SegmentNode(long id) {
        this.id = id;
    }

    public abstract void onCancellation(int index);
}
