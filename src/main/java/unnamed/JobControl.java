/*
 * Contract for a cancellable job: start it, cancel it with a cause, query its state, join it,
 * attach children, and register completion handlers that each return a Disposable.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface JobControl extends JobBase {
    boolean isActive();

    void cancel(CancellationException cause);

    boolean isCancelled();

    ChildCancellable attachChild(JobBase child);

    CancellationException getCancellationException();

    Disposable addCompletionHandler(UnaryFunction handler);

    boolean start();

    Object join(ContinuationBase continuation);

    Disposable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, UnaryFunction handler);
}
