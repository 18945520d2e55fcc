// Stand-in for kotlinx.coroutines' Job(): a job with no body that parents the coroutines of a scope.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Bare job: active until cancelled (directly, by its parent or by a failing child). */
public final class RootJob extends CoroutineBase {
    public RootJob(JobBase parent) {
        super(parent == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) parent, true);
    }

    @Override
    protected boolean hasBody() {
        return false;
    }
}
