// Stand-in for androidx.work.CoroutineWorker: a worker whose work is a suspend function.
package androidx.work;

import android.content.Context;

/**
 * Base of the app's workers. WorkController builds a subclass through its (Context,
 * WorkerParameters) constructor and runs doWork as a coroutine; doWork returns a SuccessResult,
 * RetryResult or FailureResult.
 */
public abstract class CoroutineWorker {
    private final Context context;
    private volatile boolean stopped;

    protected CoroutineWorker(Context context, WorkerParameters params) {
        this.context = context;
    }

    public abstract Object doWork(kotlin.coroutines.Continuation continuation);

    public final Context getApplicationContext() {
        return context.getApplicationContext();
    }

    /** True once the work was cancelled or replaced; long work checks it and gives up. */
    public final boolean isStopped() {
        return stopped;
    }

    public final void stop() {
        stopped = true;
    }
}
