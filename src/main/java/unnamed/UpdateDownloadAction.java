/*
 * For kind 1, runs the release download on the IO dispatcher, then sets updateState to
 * InstallingState and hands the file to installApk. Cancellation restores the state
 * AppUpdateManager.stateForRelease gives and is rethrown. Any other exception leaves a
 * FailedResult holding the release and the error. Any other kind throws IllegalStateException.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

/**
 * The update download started by AppUpdateManager.startUpdate (kind 1): downloads and verifies
 * the release APK (UpdateFileDownloader, progress into UpdateDownloading), then hands it to the
 * package installer (InstallingState). A failure becomes FailedResult; a cancelled download goes
 * back to the state the release gives.
 */
public final class UpdateDownloadAction extends SuspendLambdaBase implements ComposeLambda2 {
    public final AppUpdateManager manager;
    public final AppRelease release;
    public final byte kind;

    public UpdateDownloadAction(AppUpdateManager manager, AppRelease release, Continuation completion, byte kind) {
        super(2, completion);
        this.manager = manager;
        this.release = release;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((UpdateDownloadAction) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new UpdateDownloadAction(manager, release, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        switch (kind) {
            case 1: {
                StateFlowHolder state = manager.updateState;
                try {
                    // This callback is handed to the downloader and reports progress for this
                    // manager and release.
                    DownloadCallback progress = new DownloadCallback(manager, release, (byte) 0);
                    File apk = (File) Launcher.runOn(Dispatchers.IO, new UpdateFileDownloader(manager, release, progress, null));
                    // InstallingState is set before installApk, so the banner shows installing
                    // while the installer starts. An exception from installApk still ends in
                    // FailedResult.
                    state.setValue(new InstallingState(release));
                    manager.installApk(apk);
                } catch (CancellationException cancelled) {
                    // The state is reset before the rethrow, so the banner does not stay on a
                    // download that has stopped.
                    state.setValue(AppUpdateManager.stateForRelease(release));
                    throw cancelled;
                } catch (Exception failure) {
                    state.setValue(new FailedResult(release, failure));
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("UpdateDownloadAction kind " + kind);
        }
    }
}
