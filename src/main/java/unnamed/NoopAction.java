package unnamed;

/** The action of the editing panel's blank grid cells (kinds 17 and 18): nothing. */
public final class NoopAction implements Action {
    public final byte kind;

    public NoopAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
            case 18:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("NoopAction kind " + kind);
        }
    }
}
