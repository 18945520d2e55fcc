// Stand-in for Compose UI's InternalPointerEvent: the changes of one event by pointer id.
package unnamed;

/** Pointer changes by id (LongSparseMap of PointerChange) and the event they came from. */
public final class PointerEventBatch {
    public final LongSparseMap changes;
    public final PointerEvent event;

    public PointerEventBatch(LongSparseMap changes, PointerEvent event) {
        this.changes = changes;
        this.event = event;
    }
}
