package unnamed;

public final class ActionInvoker implements xa0 {
    public final byte mode;
    public final ActionButton target;
    public final ia0 handler;

    public ActionInvoker(ActionButton target, ia0 handler, int arity, byte mode) {
        this.mode = mode;
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        byte mode = this.mode;
        qc2 unit = qc2.a;
        ia0 handler = this.handler;
        ActionButton target = this.target;
        pb0 composer = (pb0) p1;
        ((Integer) p2).getClass();
        switch (mode) {
            case 0:
                // Both modes make the same call and return the shared qc2.a value.
                target.content(handler, composer, l40.J(7));
                return unit;
            default:
                target.content(handler, composer, l40.J(7));
                return unit;
        }
    }
}
