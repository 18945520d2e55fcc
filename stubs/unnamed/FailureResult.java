// Stand-in for androidx.work's ListenableWorker.Result.Failure: a worker's final failure, with optional output data.
package unnamed;

/** The work failed and is not retried; outputData (the worker's WorkData, or null for none) says why. */
public final class FailureResult extends WorkerResult {
    public final Object outputData;

    public FailureResult() {
        this(null);
    }

    public FailureResult(Object outputData) {
        this.outputData = outputData;
    }

    @Override
    public String toString() {
        return "Failure {mOutputData=" + outputData + '}';
    }
}
