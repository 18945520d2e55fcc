// Stand-in for Compose's derived-state read observer: records what a calculation reads.
package unnamed;

/**
 * The read observer of one derived state calculation: each tracked state read is recorded in
 * dependencies with its depth below the calculation (reads through nested derived states count
 * at their own depth).
 */
public final class CalculationBlock implements UnaryFunction {
    public final DerivedState owner;
    public final IntRef nesting;
    public final StateSet dependencies;
    public final int outerLevel;

    public CalculationBlock(DerivedState owner, IntRef nesting, StateSet dependencies, int outerLevel) {
        this.owner = owner;
        this.nesting = nesting;
        this.dependencies = dependencies;
        this.outerLevel = outerLevel;
    }

    @Override
    public final Object invoke(Object state) {
        if (state == owner) {
            throw new IllegalStateException("A derived state calculation cannot read itself");
        }
        if (state instanceof StateRecordOwner) {
            dependencies.putMin(state, nesting.element - outerLevel);
        }
        return Unit.INSTANCE;
    }
}
