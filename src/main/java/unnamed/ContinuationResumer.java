/*
 * Adapts a resumable task to a suspended continuation by resuming it with the task's outcome once
 * the task finishes.
 */
package unnamed;

public final class ContinuationResumer extends ResumableTask {
    public final AwaitContinuation continuation;

    public ContinuationResumer(AwaitContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean shouldRunDirectly() {
        return false;
    }

    @Override
    public final void onResumed(Throwable e) {
        Object o = getState().getResult();
        boolean isFailure = o instanceof Failure;
        CancellableContinuationImpl cont = this.continuation;
        if (isFailure) {
            cont.resume(kotlin.ResultKt.createFailure(((Failure) o).exception));
            return;
        }
        cont.resume(BaseContainer.success(o));
    }
}
