// Stand-in for Compose's change-list Operation: one recorded edit with its int and object argument counts.
package unnamed;

/** A change-list operation; applyReference performs it. */
public abstract class ChangeOperation {
    public final int intCount;
    public final int objectCount;
    public final int mask;

    public ChangeOperation(int intCount, int objectCount, int mask) {
        this.intCount = intCount;
        this.objectCount = objectCount;
        this.mask = mask;
    }

    public abstract void applyReference(OperationArgs args, TargetApplier applier, TableReader slots, ReferenceContext context, OperationErrors errors);
}
