package unnamed;

public final class CancellableResumer extends ResumableTask {
    public final Continuation2 continuation;

    public CancellableResumer(Continuation2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCompletion(Throwable cause) {
        Continuation2 continuation = this.continuation;
        Unit value = Unit.INSTANCE;
        // Resumes with Unit whatever the cause, so a failure still resumes normally.
        continuation.resume(value);
    }
}
