package unnamed;

/**
 * Passes every error to the continuation's invoke. canRecover always returns false.
 */
public final class ExceptionResumer extends ResumableTask {
    public final UnaryFunction continuation;

    public ExceptionResumer(UnaryFunction continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onError(Throwable exception) {
        this.continuation.invoke(exception);
    }

    @Override
    public final boolean canRecover() {
        return false;
    }
}
