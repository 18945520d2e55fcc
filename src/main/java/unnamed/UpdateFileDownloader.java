/*
 * Coroutine body with two modes chosen by kind. Kind 1 downloads an app release into the cache's
 * updates folder, checks its SHA-256 against the published value and returns the file. Kind 0
 * launches two Continuation3Step coroutines in the given scope. invoke builds a fresh copy through
 * create for each call and runs that copy, so the receiver acts as a template. Any Throwable from
 * the body leaves unchanged through sneakyThrow.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;

public final class UpdateFileDownloader extends SuspendLambdaBase implements ComposeLambda2 {
    public final byte kind;
    public final Object param1;
    public final Object param2;
    /**
     * For kind 1 this holds the AppUpdateManager; for kind 0 it holds the scope value given to
     * create.
     */
    public Object scope;

    public UpdateFileDownloader(AppUpdateManager appUpdateManager, AppRelease appRelease, DownloadCallback downloadCallback, kotlin.coroutines.Continuation continuation3) {
        super(2, continuation3);
        this.kind = 1;
        this.scope = appUpdateManager;
        this.param1 = appRelease;
        this.param2 = downloadCallback;
    }

    @Override // unnamed.ComposeLambda2
    public final Object invoke(Object scopeArg, Object completion) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScopeArg coroutineScopeArg = (CoroutineScopeArg) scopeArg;
        kotlin.coroutines.Continuation continuation3 = (kotlin.coroutines.Continuation) completion;
        switch (kind) {
            case 0:
                // Both branches do the same thing: copy through create, then run the copy's body
                // with Unit as the starting result.
                return ((UpdateFileDownloader) create(continuation3, coroutineScopeArg)).invokeSuspend(unit);
            default:
                return ((UpdateFileDownloader) create(continuation3, coroutineScopeArg)).invokeSuspend(unit);
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation3, Object value) {
        byte kind = this.kind;
        Object param2 = this.param2;
        Object param1 = this.param1;
        switch (kind) {
            case 0: {
                // The kind 0 copy stores the scope argument; kind 1 ignores the argument and keeps
                // the AppUpdateManager.
                UpdateFileDownloader updateFileDownloader = new UpdateFileDownloader((DirtyHolder) param1, (DirtyHolderOther) param2, continuation3);
                updateFileDownloader.scope = value;
                return updateFileDownloader;
            }
            default:
                return new UpdateFileDownloader((AppUpdateManager) this.scope, (AppRelease) param1, (DownloadCallback) param2, continuation3);
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object result) {
        try {
            byte kind = this.kind;
            File file = null;
            Object param2 = this.param2;
            Object param1 = this.param1;
            switch (kind) {
                case 0: {
                    // Rethrows if the resumed result carries a failure.
                    kotlin.ResultKt.throwOnFailure(result);
                    CoroutineScopeArg coroutineScopeArg = (CoroutineScopeArg) this.scope;
                    DirtyHolder dirtyHolder = (DirtyHolder) param1;
                    DirtyHolderOther dirtyHolderOther = (DirtyHolderOther) param2;
                    Continuation3Step firstStep = new Continuation3Step(dirtyHolder, dirtyHolderOther, null, (byte) 1);
                    CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                    // Step 1 is launched before step 2, and the value returned by the second
                    // launch becomes the result.
                    Launcher.launch(coroutineScopeArg, null, coroutineStart, firstStep, 1);
                    return Launcher.launch(coroutineScopeArg, null, coroutineStart, new Continuation3Step(dirtyHolder, dirtyHolderOther, null, (byte) 2), 1);
                }
                default: {
                    AppRelease appRelease = (AppRelease) param1;
                    String fileName = appRelease.file;
                    kotlin.ResultKt.throwOnFailure(result);
                    // Downloads go into <cache>/updates; mkdirs changes nothing if the folder
                    // already exists.
                    File updatesDir = new File(((AppUpdateManager) this.scope).context.getCacheDir(), "updates");
                    updatesDir.mkdirs();
                    // listFiles returns null if the path is not a readable directory, and cleanup
                    // is then skipped.
                    File[] listFiles = updatesDir.listFiles();
                    // Drop every leftover file except the partial download of this release
                    if (listFiles != null) {
                        ArrayList<File> arrayList = new ArrayList();
                        for (File cached : listFiles) {
                            String name = cached.getName();
                            StringBuilder sb = new StringBuilder();
                            sb.append(fileName);
                            sb.append(".part");
                            // Only an entry named exactly <release file>.part survives; for file
                            // app.apk, every entry except app.apk.part is deleted.
                            if (!ObjectUtil.areEqual(name, sb.toString())) {
                                arrayList.add(cached);
                            }
                        }
                        for (File stale : arrayList) {
                            stale.delete();
                        }
                    }
                    File partFile = new File(updatesDir, fileName + ".part");
                    if (appRelease.size <= 209715200L) {
                        String url = ManifestLoader.baseUrl + "/app/" + fileName;
                        long size = appRelease.size;
                        DownloadCallback downloadCallback = new DownloadCallback((DownloadCallback) param2, appRelease, (byte) 9);
                        ManifestLoader.downloadFile(url, partFile, size, new DefaultProvider((byte) 25), downloadCallback);
                        // The finished file is hashed in 64 KiB chunks; if reading throws,
                        // closeFinally closes the stream with that exception, otherwise it is
                        // closed normally after the loop.
                        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                        FileInputStream fileInputStream = new FileInputStream(partFile);
                        try {
                            byte[] buffer = new byte[65536];
                            while (true) {
                                int read = fileInputStream.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                messageDigest.update(buffer, 0, read);
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseableUtils.closeFinally(fileInputStream, th);
                            }
                        }
                        fileInputStream.close();
                        byte[] digest = messageDigest.digest();
                        // Prefix, separator and suffix are all empty, so the digest becomes plain
                        // lowercase hex, two digits per byte: 0x0a gives 0a and -1 gives ff, 64
                        // characters in all.
                        StringBuilder hex = new StringBuilder();
                        hex.append((CharSequence) "");
                        int appended = 0;
                        for (byte b : digest) {
                            if (++appended > 1) {
                                hex.append((CharSequence) "");
                            }
                            hex.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                        }
                        hex.append((CharSequence) "");
                        // The download must match the published SHA-256
                        if (!hex.toString().equalsIgnoreCase(appRelease.sha256)) {
                            partFile.delete();
                            throw new UpdateException("the downloaded file is not the one that was published");
                        }
                        // The verified file is returned under its .part name.
                        file = partFile;
                    } else {
                        Checks.fail("release larger than an app should be");
                    }
                    return file;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public UpdateFileDownloader(DirtyHolder dirtyHolder, DirtyHolderOther dirtyHolderOther, kotlin.coroutines.Continuation continuation3) {
        super(2, continuation3);
        this.kind = 0;
        this.param1 = dirtyHolder;
        this.param2 = dirtyHolderOther;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
