package unnamed;

/** Links a recorrection's undo to its history entry: the entry id, the typed word and its correction. */
public final class UndoAction {
    public final int id;
    public final String typed;
    public final String corrected;

    public UndoAction(int id, String typed, String corrected) {
        this.id = id;
        this.typed = typed;
        this.corrected = corrected;
    }
}
