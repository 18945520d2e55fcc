// Stand-in for kotlinx.coroutines' JobCancellationException.
package unnamed;

import java.util.concurrent.CancellationException;

/** The cancellation of job, with an optional cause. */
public final class vl0 extends CancellationException {
    public final transient JobBase job;

    public vl0(String message, Throwable cause, JobBase job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }
}
