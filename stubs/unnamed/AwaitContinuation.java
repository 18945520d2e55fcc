// Stand-in for kotlinx.coroutines' AwaitContinuation: the cancellable wait of Deferred.await.
package unnamed;

import kotlin.coroutines.Continuation;

/** The waiter of an await on job; resumed with the job's value or failure. */
public final class AwaitContinuation extends CancellableContinuationImpl {
    public final JobBase job;

    public AwaitContinuation(Continuation delegate, JobBase job) {
        super(delegate);
        this.job = job;
    }
}
