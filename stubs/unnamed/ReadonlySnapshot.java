// Stand-in for Compose's ReadonlySnapshot (and, writable, its MutableSnapshot).
package unnamed;

/** A nested snapshot over the single-version store. */
public final class ReadonlySnapshot extends BaseSnapshot {
    public ReadonlySnapshot(long id, IdSet invalid, UnaryFunction readObserver, UnaryFunction writeObserver, boolean writable) {
        super(id, invalid, readObserver, writeObserver, writable);
    }
}
