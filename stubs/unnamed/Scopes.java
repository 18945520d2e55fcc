// Stand-in for kotlinx.coroutines' CoroutineScope(context) factory.
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Makes scopes; a context without a job gets a fresh RootJob so the scope can be cancelled. */
public final class Scopes {
    private Scopes() {
    }

    public static ContextScope create(CoroutineContext context) {
        return new ContextScope(JobBase.of(context) != null ? context : context.plus(new RootJob(null)));
    }
}
