// Stand-in for androidx.work's ListenableWorker.Result.Success: the work finished.
package unnamed;

/** The work succeeded; WorkController marks the request SUCCEEDED. */
public final class SuccessResult extends WorkerResult {
    @Override
    public String toString() {
        return "Success";
    }
}
