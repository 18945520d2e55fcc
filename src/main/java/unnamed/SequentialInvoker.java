package unnamed;

// Invokes both callbacks in order with the same argument.
public final class SequentialInvoker implements ta0 {
    public final byte kind;
    public final ta0 first;
    public final ta0 second;

    public SequentialInvoker(ta0 first, ta0 second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object j(Object obj) {
        byte kind = this.kind;
        ta0 second = this.second;
        ta0 first = this.first;
        switch (kind) {
            // Both kinds behave the same. first always finishes before second starts, so an
            // exception in first means second never runs.
            case 0:
                first.j(obj);
                second.j(obj);
                return qc2.a;
            default:
                first.j(obj);
                second.j(obj);
                return qc2.a;
        }
    }
}
