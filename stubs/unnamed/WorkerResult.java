// Stand-in for androidx.work's ListenableWorker.Result.
package unnamed;

/** What a worker's run ends with: SuccessResult, RetryResult, or a failure (FailureResult, WorkFailureResult). */
public abstract class WorkerResult {
}
