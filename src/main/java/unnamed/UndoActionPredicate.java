/*
 * Filters history entries by id: invoke returns true only for the UndoEntry whose id equals the
 * UndoAction's id, and any kind other than 27 throws IllegalStateException.
 */
package unnamed;

/** Kind 27: matches the history entry an UndoAction belongs to. */
public final class UndoActionPredicate implements UnaryFunction {
    public final UndoAction undo;
    public final byte kind;

    public UndoActionPredicate(UndoAction undo, byte kind) {
        this.undo = undo;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        if (kind != 27) {
            throw new IllegalStateException("kind " + kind);
        }
        return ((UndoEntry) entry).id == undo.id;
    }
}
