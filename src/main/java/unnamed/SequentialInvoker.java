/*
 * Calls two stored callbacks one after the other with the same argument and returns Unit.INSTANCE.
 */
package unnamed;

// Invokes both callbacks in order with the same argument.
public final class SequentialInvoker implements UnaryFunction {
    public final byte kind;
    public final UnaryFunction first;
    public final UnaryFunction second;

    public SequentialInvoker(UnaryFunction first, UnaryFunction second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        UnaryFunction second = this.second;
        UnaryFunction first = this.first;
        // Both branches run identical code, so kind does not change what happens.
        switch (kind) {
            case 0:
                // first runs before second, so an exception in first stops second from running.
                first.j(obj);
                second.j(obj);
                return Unit.INSTANCE;
            default:
                first.j(obj);
                second.j(obj);
                return Unit.INSTANCE;
        }
    }
}
