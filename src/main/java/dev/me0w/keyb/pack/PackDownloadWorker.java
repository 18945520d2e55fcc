package dev.me0w.keyb.pack;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import unnamed.DownloadPackLambda;
import unnamed.Dispatchers;
import unnamed.FailureResult;
import unnamed.Launcher;
import unnamed.WorkDataBuilder;

/**
 * WorkManager worker that downloads, verifies and installs one pack (input "id", optionally
 * "url"/"version"/"sha256"/"size"); the body is DownloadPackLambda kind 0.
 */
public final class PackDownloadWorker extends CoroutineWorker {
    public static final PackDownloadWorker$Companion Companion = new PackDownloadWorker$Companion();
    public final Context appContext;
    public final WorkerParameters workerParams;
    /** Download progress in percent, as ProgressReporter last reported it. */
    public volatile int progress;

    public PackDownloadWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    /**
     * Runs the download on the IO dispatcher and returns the work result (success, retry or
     * failure). WorkController calls it on its worker pool, which waits for the download.
     */
    @Override
    public final Object doWork(kotlin.coroutines.Continuation completion) {
        return Launcher.runOn(Dispatchers.IO, new DownloadPackLambda(this, null, (byte) 0));
    }

    /** A final failure whose output data carries the error's message under "error". */
    public final Object failWith(Exception error) {
        String message = error == null ? "unknown error" : error.getMessage();
        if (message == null) {
            message = error.getClass().getSimpleName();
        }
        WorkDataBuilder builder = new WorkDataBuilder((byte) 1);
        builder.put(message, "error");
        return new FailureResult(builder.build());
    }
}
