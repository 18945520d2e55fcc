// Stand-in for Compose's rememberCoroutineScope holder (CompositionScopedCoroutineScopeCanceller).
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * Owns a coroutine scope on the main thread that is cancelled when it leaves the composition. As
 * StateCheckRunner.kt's LoadState it is ready while its scope is alive and it is a ReadyState
 * (DefaultScopeHolder); start runs a block that takes it.
 */
public class ScopeHolder implements RememberObserver, LoadState {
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

    /** Ready to run blocks: a ReadyState whose scope's job is still active. */
    public boolean isReady() {
        JobBase job = JobBase.of(scope.getCoroutineContext());
        return this instanceof ReadyState && (job == null || job.isActive());
    }

    /**
     * Runs block (suspend (LoadState) -> result) with this holder: IMMEDIATE in the calling coroutine, returning
     * block's result; DEFERRED launched in the scope, returning the Job.
     */
    public Object start(StartMode mode, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        if (mode == StartMode.DEFERRED) {
            return CoroutineBase.launch(scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> block.invoke(this, c));
        }
        return block.invoke(this, continuation);
    }
}
