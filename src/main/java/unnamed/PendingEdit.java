package unnamed;

/**
 * An undoable edit: the text now before the cursor (before) and what undo puts back (after),
 * with the autocorrection or recorrection it belongs to, if any. The mask is Kotlin's
 * default-argument mask: bit 2 leaves record null, bit 3 undo.
 */
public final class PendingEdit {
    public final String before;
    public final String after;
    public final CorrectionRecord record;
    public final UndoAction undo;

    public PendingEdit(String before, String after, CorrectionRecord record, UndoAction undo, int mask) {
        this.before = before;
        this.after = after;
        this.record = (mask & 4) != 0 ? null : record;
        this.undo = (mask & 8) != 0 ? null : undo;
    }
}
