package unnamed;

/** Argument-free callbacks; kind 11: the stats recorder's default hook, which does nothing. */
public final class SimpleAction implements Action {
    public final byte kind;

    public SimpleAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SimpleAction kind " + kind);
        }
    }
}
