package unnamed;

/**
 * A context element that is also a one-element context. fold, get, minusKey and plus all go
 * through the shared helpers, using Key as its identity.
 */
public final class ContextElement implements ExecutionContextElement {
    public static final EditToken Key = new EditToken((byte) 1);

    public final ContextPayload delegate;

    public ContextElement(ContextPayload payload) {
        // A null payload fails here with a NullPointerException instead of later.
        payload.getClass();
        this.delegate = payload;
    }

    @Override
    public final ExecutionContextKey getKey() {
        return Key;
    }

    @Override
    public final Object fold(ComposeLambda2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ExecutionContextElement get(ExecutionContextKey key) {
        return ComposeHelpers.getElement(this, key);
    }

    @Override
    public final ExecutionContext minusKey(ExecutionContextKey key) {
        return ComposeHelpers.minusElementKey(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return ComposeHelpers.plusContext(this, context);
    }
}
