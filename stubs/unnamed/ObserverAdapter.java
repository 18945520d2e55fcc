// Stand-in for Compose's snapshot-creating lambda of takeNestedSnapshot.
package unnamed;

/** Given the next snapshot id, makes a read-only nested snapshot. Kind 0 is the only kind used. */
public final class ObserverAdapter implements UnaryFunction {
    public final UnaryFunction readObserver;
    public final byte kind;

    public ObserverAdapter(UnaryFunction readObserver, byte kind) {
        this.readObserver = readObserver;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object id) {
        return new ReadonlySnapshot((Long) id, new IdSet(), readObserver, null, false);
    }
}
