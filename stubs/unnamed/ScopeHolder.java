// Stand-in for Compose's rememberCoroutineScope holder (CompositionScopedCoroutineScopeCanceller).
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/** Owns a coroutine scope on the main thread that is cancelled when it leaves the composition. */
public final class ScopeHolder implements RememberObserver {
    public final ContextScope scope;

    public ScopeHolder(CoroutineContext context) {
        this.scope = Scopes.create(context.get(ContinuationInterceptor.Key) == null ? context.plus(Dispatchers.getMain()) : context);
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onForgotten() {
        JobBase job = JobBase.of(scope.getCoroutineContext());
        if (job != null) {
            job.cancel(new CompositionLeftError((byte) 0));
        }
    }
}
