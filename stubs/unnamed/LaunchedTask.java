// Stand-in for Compose's LaunchedEffectImpl: runs a LaunchedEffect block while it stays in the composition.
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Remembered by launchedEffect. Once the pass that stores it is applied, block (a suspend lambda
 * of the scope) is launched on the main thread; the job is cancelled when the task leaves the
 * composition or is replaced because its key changed.
 */
public final class LaunchedTask implements RememberObserver {
    public final ContextScope scope;
    public final ComposeLambda2 block;
    private CoroutineBase job;

    public LaunchedTask(CoroutineContext context, ComposeLambda2 block) {
        CoroutineContext withDispatcher = context.get(ContinuationInterceptor.Key) == null ? context.plus(Dispatchers.getMain()) : context;
        this.scope = Scopes.create(withDispatcher);
        this.block = block;
    }

    @Override
    public final void onRemembered() {
        if (job != null) {
            job.cancel(new ScopeCancellation("Old job was still running!", (byte) 1));
        }
        job = CoroutineBase.launch(scope, null, null, (Function2) block);
    }

    @Override
    public final void onForgotten() {
        if (job != null) {
            job.cancel(new CompositionLeftError((byte) 0));
            job = null;
        }
    }
}
