package unnamed;

/** Kind 1: the word engine's default commit reporter (typed, committed, type, isAction), which ignores the report. */
public final class DefaultHook implements ComposeLambda4 {
    public final byte kind;

    public DefaultHook(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object typed, Object committed, Object type, Object isAction) {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
