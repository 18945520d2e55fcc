// Stand-in for kotlinx.coroutines' JobCancellationException.
package unnamed;

import java.util.concurrent.CancellationException;

/** The cancellation of job, with an optional cause. */
public final class JobCancellationException extends CancellationException {
    public final transient JobBase job;

    public JobCancellationException(String message, Throwable cause, JobBase job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }
}
