// Stand-in for kotlinx.coroutines' AbstractCoroutine with a lazily started body.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

/** A coroutine whose body starts in doResume, when the job is started. */
public abstract class CoroutineJob extends CoroutineBase {
    public CoroutineJob(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }

    /** Starts the body. */
    public abstract void doResume();

    @Override
    public boolean start() {
        if (!super.start()) {
            return false;
        }
        doResume();
        return true;
    }

    /** Completes the coroutine with failure's exception. */
    public final void fail(Failure failure) {
        resumeWith(ResultKt.createFailure(failure.exception));
    }
}
