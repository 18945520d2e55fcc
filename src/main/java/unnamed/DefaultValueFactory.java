package unnamed;

/** Default of the preferences composition local (kind 4): reading it without a provider is an error. */
public final class DefaultValueFactory implements Action {
    public final byte kind;

    public DefaultValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException(kind == 4 ? "No preferences provided" : "DefaultValueFactory kind " + kind);
    }
}
