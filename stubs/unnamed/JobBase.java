// Stand-in for kotlinx.coroutines' Job: the lifecycle handle a coroutine context carries.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** A cancellable unit of work with children; found in a context under {@link #KEY}. */
public interface JobBase extends CoroutineContext.Element {
    CoroutineContext.Key<JobBase> KEY = new CoroutineContext.Key<JobBase>() {
        @Override
        public String toString() {
            return "Job";
        }
    };

    boolean isActive();

    boolean isCompleted();

    boolean isCancelled();

    /** Starts a lazily started job; false if it was already started. */
    boolean start();

    void cancel(CancellationException cause);

    /** Suspends until the job is complete (it does not rethrow the job's failure). */
    Object join(Continuation continuation);

    /** Calls handler with the failure (or null) once the job is complete; at once if it already is. */
    Disposable invokeOnCompletion(UnaryFunction handler);

    /** The job in a context, or null. */
    static JobBase of(CoroutineContext context) {
        return context.get(KEY);
    }
}
