// Stand-in for Compose's snapshot-creating lambda of takeMutableSnapshot.
package unnamed;

/** Given the next snapshot id, makes a writable nested snapshot. Kind 4 is the only kind used. */
public final class ObserverPairAdapter implements UnaryFunction {
    public final UnaryFunction readObserver;
    public final UnaryFunction writeObserver;
    public final byte kind;

    public ObserverPairAdapter(UnaryFunction readObserver, UnaryFunction writeObserver, byte kind) {
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object id) {
        return new ReadonlySnapshot((Long) id, new IdSet(), readObserver, writeObserver, true);
    }
}
