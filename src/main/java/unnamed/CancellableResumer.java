/*
 * Completion handler that resumes the wrapped cancellable continuation with Unit when it is
 * invoked.
 */
package unnamed;

public final class CancellableResumer extends ResumableTask {
    public final CancellableContinuationImpl continuation;

    public CancellableResumer(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCompletion(Throwable cause) {
        CancellableContinuationImpl continuation = this.continuation;
        Unit value = Unit.INSTANCE;
        // The cause is never read, so failure and normal completion both resume the continuation
        // the same way.
        continuation.resume(value);
    }
}
