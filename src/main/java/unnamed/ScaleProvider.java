package unnamed;

/** Kind 22: the word engine's default key scale (key width in dp / 100) until the service sets its own. */
public final class ScaleProvider implements Action {
    public final byte kind;

    public ScaleProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 22) {
            throw new IllegalStateException("kind " + kind);
        }
        return 1.0f;
    }
}
