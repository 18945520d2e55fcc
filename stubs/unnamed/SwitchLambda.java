// Stand-in for the apply observer of Compose's SnapshotStateObserver.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Kind 15: told of the states a write changed (changed set, snapshot); applies the queued
 * observations, then notifies the scope that read each changed state.
 */
public final class SwitchLambda implements ComposeLambda2 {
    public final StateObserver owner;
    public final byte kind;

    public SwitchLambda(StateObserver owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object changed, Object snapshot) {
        switch (kind) {
            case 15: {
                owner.applyPending();
                for (Object state : (Set) changed) {
                    Object scopes;
                    synchronized (owner.lock) {
                        scopes = owner.observedSet.get(state);
                        // A value read by several scopes maps to a set of them (ScopeMaps).
                        if (scopes instanceof Set) {
                            scopes = new ArrayList<>((Set) scopes);
                        }
                    }
                    if (scopes instanceof ScopedAction) {
                        ((ScopedAction) scopes).invokeSingle(state);
                    } else if (scopes instanceof List) {
                        for (Object scope : (List) scopes) {
                            ((ScopedAction) scope).invokeSingle(state);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SwitchLambda kind " + kind);
        }
    }
}
