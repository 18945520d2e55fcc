// Stand-in for the per-scope read observer of Compose's SnapshotStateObserver.
package unnamed;

/** Kind 20: queues each state read made for scope (applied by StateObserver.applyPending). */
public final class CapturingSwitchLambda implements UnaryFunction {
    public final StateObserver owner;
    public final ScopedAction scope;
    public final byte kind;

    public CapturingSwitchLambda(StateObserver owner, ScopedAction scope, byte kind) {
        this.owner = owner;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        switch (kind) {
            case 20:
                owner.pendingChanges.add(new ContextualValue(state, scope));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CapturingSwitchLambda kind " + kind);
        }
    }
}
