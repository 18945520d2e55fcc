// Stand-in for kotlinx.coroutines' JobNode: a completion handler registered on a job.
package unnamed;

/**
 * A handler run once when {@link #job} completes. The decompiled subclasses each override one of
 * the four handler names; invoke runs them all, the others do nothing.
 */
public abstract class ResumableTask implements UnaryFunction {
    public CoroutineBase job;

    @Override
    public final Object invoke(Object cause) {
        Throwable t = (Throwable) cause;
        onCompletion(t);
        onError(t);
        onResumed(t);
        completeExceptionally(t);
        return Unit.INSTANCE;
    }

    public boolean isCancellable() {
        return true;
    }

    public boolean canRecover() {
        return true;
    }

    public boolean shouldRunDirectly() {
        return true;
    }

    public void onCompletion(Throwable cause) {
    }

    public void onError(Throwable cause) {
    }

    public void onResumed(Throwable cause) {
    }

    public void completeExceptionally(Throwable cause) {
    }

    /** The job whose final state (getResult) the handler reads. */
    public final CoroutineBase getState() {
        return job;
    }

    /** The job this node is registered on. */
    public final JobBase currentState() {
        return job;
    }
}
