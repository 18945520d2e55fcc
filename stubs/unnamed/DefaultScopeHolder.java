// Stand-in for the ready scope holder StateCheckRunner.kt takes: a ScopeHolder that is its own loaded value.
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A ScopeHolder that is ready at once; snapshot() is the value a start() block would get. */
public final class DefaultScopeHolder extends ScopeHolder implements ReadyState {
    public DefaultScopeHolder(CoroutineContext context) {
        super(context);
    }

    public Object snapshot() {
        return value();
    }
}
