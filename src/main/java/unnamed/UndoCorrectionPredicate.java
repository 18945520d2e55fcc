package unnamed;

/** Kinds 0 and 1: match the history entry of an autocorrection record (the correction was reverted or undone). */
public final class UndoCorrectionPredicate implements UnaryFunction {
    public final CorrectionRecord record;
    public final byte kind;

    public UndoCorrectionPredicate(CorrectionRecord record, byte kind) {
        this.record = record;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        switch (kind) {
            case 0:
            case 1:
                return ((UndoEntry) entry).id == record.id;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
