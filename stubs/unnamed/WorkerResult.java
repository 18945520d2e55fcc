// Stand-in for androidx.work's ListenableWorker.Result.
package unnamed;

/** What a worker's run ends with: SuccessResult, RetryResult, or a failure (FailureResult, dy0). */
public abstract class WorkerResult {
}
