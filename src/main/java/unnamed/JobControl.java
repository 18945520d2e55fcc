package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Job lifecycle contract: start, cancel, join, attach children and register completion callbacks.
 */
public interface JobControl extends JobBase {
    boolean isActive();

    void cancel(CancellationException cause);

    boolean isCancelled();

    ChildHandle attachChild(ParentHandle child);

    CancellationException getCancellationException();

    CompletionHandle addCompletionHandler(charFun handler);

    boolean start();

    Object join(ContinuationBase continuation);

    CompletionHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, ReverseIndex handler);
}
