package unnamed;

/** Dismissal of the remove-dictionary dialog (kind 6): clears the pending language. */
public final class ClearPendingLambda implements Action {
    public final MutableState pendingDelete;
    public final byte kind;

    public ClearPendingLambda(MutableState pendingDelete, byte kind) {
        this.pendingDelete = pendingDelete;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        pendingDelete.setValue(null);
        return Unit.INSTANCE;
    }
}
