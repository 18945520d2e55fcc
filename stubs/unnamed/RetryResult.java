// Stand-in for androidx.work's ListenableWorker.Result.Retry: the work should run again later.
package unnamed;

/** The work hit a passing failure; WorkController runs it again after a backoff, with the attempt count raised. */
public final class RetryResult extends WorkerResult {
    @Override
    public String toString() {
        return "Retry";
    }
}
