/*
 * Change operation, shared through INSTANCE, that reads one int argument as a count and calls j on
 * the applier that many times.
 */
package unnamed;

public final class RepeatInstruction extends ChangeOperation {
    public static final RepeatInstruction INSTANCE = new RepeatInstruction(1, 0, 2);

    @Override
    public final void applyReference(OperationArgs arguments, TargetApplier applier, TableReader writer, ReferenceContext remembered, OperationErrors context) {
        int count = arguments.intAt(0);
        // A count of zero or less makes no calls.
        for (int i = 0; i < count; i++) {
            applier.j();
        }
    }

    public RepeatInstruction(int first, int second, int third) {
        super(first, second, third);
    }
}
