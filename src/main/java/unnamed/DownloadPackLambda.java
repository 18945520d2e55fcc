/*
 * Suspendable body shared by two jobs, chosen by kind: kind 0 downloads, verifies and installs a
 * pack for a background worker, and kind 1 opens a text classification session for a holder.
 * invoke builds a fresh copy through create with the given continuation and runs invokeSuspend on
 * it with Unit. The download path takes the pack's version, URL, checksum and size from a fetched
 * manifest or from the worker's input, downloads into a part file, unpacks into a staging file,
 * checks it and installs it. Transient failures return a retry result while fewer than three
 * attempts have run, and cancellation is always rethrown.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import androidx.work.WorkerParameters;

import dev.me0w.keyb.R;
import dev.me0w.keyb.pack.PackDownloadWorker;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.CancellationException;

public final class DownloadPackLambda extends SuspendLambdaBase implements ComposeLambda2 {
    /**
     * 0 selects the pack download and any other value the text classifier session; target's type
     * must match that choice.
     */
    public final byte kind;
    public final Object target;

    public DownloadPackLambda(Object obj, kotlin.coroutines.Continuation continuation3, byte b) {
        super(2, continuation3);
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Unit u = Unit.INSTANCE;
                // Both branches do the same: a new instance bound to the given continuation runs
                // the body from the start.
                return ((DownloadPackLambda) create((kotlin.coroutines.Continuation) obj2, (CoroutineScopeArg) obj)).invokeSuspend(u);
            default:
                Unit u1 = Unit.INSTANCE;
                return ((DownloadPackLambda) create((kotlin.coroutines.Continuation) obj2, (CoroutineScopeArg) obj)).invokeSuspend(u1);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation3, Object obj) {
        // The copy keeps kind and target, so the cast below fails if target has the wrong type for
        // kind.
        Object receiver = this.target;
        switch (this.kind) {
            case 0:
                return new DownloadPackLambda((PackDownloadWorker) receiver, continuation3, (byte) 0);
            default:
                return new DownloadPackLambda((TextClassifierHolder) receiver, continuation3, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ManifestPack pack;
        switch (this.kind) {
            case 0:
                // Rethrows if the resumed value carries a failure, instead of running the body.
                kotlin.ResultKt.throwOnFailure(obj);
                PackDownloadWorker packDownloadWorker = (PackDownloadWorker) this.target;
                Context context = packDownloadWorker.appContext;
                WorkerParameters workerParams = packDownloadWorker.workerParams;
                WorkData inputData = workerParams.inputData;
                String packId = inputData.getString("id");
                // Without a pack id there is nothing to look up or store under, so the worker
                // fails with no output data.
                if (packId == null) {
                    FailureResult result = new FailureResult();
                    return result;
                }
                String inputUrl = inputData.getString("url");
                // An explicit url in the input bypasses the manifest; the version, checksum and
                // size then come from the input data as well.
                if (inputUrl != null) {
                    pack = null;
                } else {
                    Manifest manifest = null;
                    try {
                        manifest = ManifestLoader.fetchManifest();
                    } catch (CancellationException cancellation) {
                        throw cancellation;
                    } catch (Exception fetchError) {
                        // While runAttemptCount is 0, 1 or 2 a failed manifest fetch is retried;
                        // from 3 on, the worker fails with the error.
                        return workerParams.runAttemptCount < 3 ? new RetryResult() : packDownloadWorker.failWith(fetchError);
                    }
                    Iterable<ManifestPack> iterable = manifest.packs;
                    ArrayList<Object> candidates = new ArrayList<>();
                    for (final ManifestPack entry : iterable) {
                        if (ObjectUtil.areEqual(entry.id, packId) && entry.formatVersion <= 9) {
                            candidates.add(entry);
                        }
                    }
                    // Newest matching entry; the earliest one wins a tie
                    Object best = null;
                    Iterator it = candidates.iterator();
                    if (it.hasNext()) {
                        best = it.next();
                        if (it.hasNext()) {
                            int bestVersion = ((ManifestPack) best).version;
                            do {
                                Object next = it.next();
                                int nextVersion = ((ManifestPack) next).version;
                                // The strict comparison keeps the earlier entry on a tie: versions
                                // 2, 5, 5 select the first 5.
                                if (bestVersion < nextVersion) {
                                    best = next;
                                    bestVersion = nextVersion;
                                }
                            } while (it.hasNext());
                        }
                    }
                    pack = (ManifestPack) best;
                    // Having no usable manifest entry is a permanent failure, not a retry, and is
                    // reported with a localized message in the output data.
                    if (pack == null) {
                        JamoPair error = new JamoPair("error", context.getString(R.string.packs_error_none));
                        WorkDataBuilder builder = new WorkDataBuilder((byte) 1);
                        builder.put(error.second, (String) error.first);
                        return new FailureResult(builder.build());
                    }
                }
                int version;
                if (pack != null) {
                    version = pack.version;
                } else {
                    Object rawVersion = inputData.values.get("version");
                    // A version that is missing or stored as anything other than Integer counts as
                    // 0.
                    version = ((Number) (rawVersion instanceof Integer ? rawVersion : 0)).intValue();
                }
                String url = pack != null ? pack.url : null;
                if (url == null) {
                    url = inputData.getString("url");
                }
                String sha256 = pack != null ? pack.sha256 : null;
                if (sha256 == null) {
                    sha256 = inputData.getString("sha256");
                }
                // The checksum must come from one source or the other; without it the download
                // cannot be verified, so the worker fails at once.
                if (sha256 == null) {
                    return new FailureResult();
                }
                long size = pack != null ? pack.size : inputData.getLong("size");
                // This check runs only for manifest lookups: if the stored pack is at least as
                // new, for example installed 4 against manifest 4, the work succeeds without
                // downloading. A pack that is not installed counts as version 0.
                if (pack != null) {
                    InstalledPack installed = PackStore.Companion.get(context).loadPack(packId);
                    if ((installed != null ? installed.header.version : 0) >= version) {
                        return new SuccessResult();
                    }
                }
                PackStore packStore = PackStore.Companion.get(context);
                File rootDir = packStore.storageDir;
                // The part file name includes the version, for example <id>/download-7.part, and
                // sits beside the staging file in the pack's folder under the store's directory.
                File partFile = new File(rootDir,
                        new StringBuilder(packId).append("/download-").append(version).append(".part").toString());
                File parentFile = partFile.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                File stagingFile = new File(rootDir, packId.concat("/staging.tmp"));
                File parentFile2 = stagingFile.getParentFile();
                if (parentFile2 != null) {
                    parentFile2.mkdirs();
                }
                File parentFile3 = partFile.getParentFile();
                if (parentFile3 != null) {
                    // Before the new download starts, deletes the files in the pack folder that
                    // the filter built from partFile accepts.
                    File[] matchingFiles = parentFile3.listFiles(new PredicateFileFilter(partFile, (byte) 1));
                    if (matchingFiles != null) {
                        for (File file : matchingFiles) {
                            file.delete();
                        }
                    }
                }
                Exception failure = null;
                try {
                    LongValue longValue = new LongValue();
                    // Downloads url into partFile, expecting size bytes, and hands over the
                    // WorkerCallback and a ProgressReporter that accumulates into longValue.
                    ManifestLoader.downloadFile(url, partFile, size, new WorkerCallback(packDownloadWorker, (byte) 3),
                            new ProgressReporter(longValue, size, packDownloadWorker));
                } catch (CancellationException cancellation) {
                    // Cancellation removes the staging file and propagates; the part file stays.
                    stagingFile.delete();
                    throw cancellation;
                } catch (Exception downloadError) {
                    // A download error is kept in failure and handled by the retry logic at the
                    // end, not treated as damage.
                    failure = downloadError;
                }
                if (failure == null) {
                    try {
                        ManifestLoader.gunzipFile(partFile, stagingFile);
                        // The checksum is computed over the decompressed staging file, and the
                        // header id and version must match what was requested before installPack
                        // runs.
                        if (!FloatFormat.sha256Hex(stagingFile).equals(sha256)) {
                            throw new PackInstallException("checksum mismatch");
                        }
                        PackHeader header = KPackReader.readKPack(stagingFile);
                        if (!ObjectUtil.areEqual(header.id, packId) || header.version != version) {
                            throw new PackInstallException("pack header does not match manifest");
                        }
                        packStore.installPack(header, stagingFile);
                    } catch (CancellationException cancellation) {
                        stagingFile.delete();
                        throw cancellation;
                    } catch (Exception verifyError) {
                        // Any other failure while verifying marks the pack as damaged
                        try {
                            // A damaged pack is not retried: both files are deleted and the worker
                            // fails with the localized damage message.
                            stagingFile.delete();
                            partFile.delete();
                            JamoPair error = new JamoPair("error", context.getString(R.string.packs_error_damaged));
                            WorkDataBuilder builder = new WorkDataBuilder((byte) 1);
                            builder.put(error.second, (String) error.first);
                            return new FailureResult(builder.build());
                        } catch (CancellationException cancellation) {
                            stagingFile.delete();
                            throw cancellation;
                        } catch (Exception cleanupError) {
                            // Only an error while building that failure result gets here, and it
                            // falls through to the retry logic below.
                            failure = cleanupError;
                        }
                    }
                }
                if (failure == null) {
                    try {
                        // On success the part file is no longer needed, and packId is added to the
                        // packs.updates set in preferences; apply writes that change
                        // asynchronously.
                        partFile.delete();
                        PreferenceStore preferenceStore = PreferenceStore.Companion.get(context);
                        LinkedHashSet updatedPacks = SetUtils.plus(preferenceStore.getPackUpdates(), packId);
                        SharedPreferences.Editor editor = preferenceStore.prefs.edit();
                        editor.putStringSet("packs.updates", updatedPacks);
                        editor.apply();
                        return new SuccessResult();
                    } catch (CancellationException cancellation) {
                        stagingFile.delete();
                        throw cancellation;
                    } catch (Exception finishError) {
                        failure = finishError;
                    }
                }
                // Shared exit for download and finishing errors: the staging file is dropped,
                // while the part file is kept across retries and deleted only once the retries run
                // out.
                stagingFile.delete();
                if (workerParams.runAttemptCount < 3) {
                    return new RetryResult();
                }
                partFile.delete();
                return packDownloadWorker.failWith(failure);
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                TextClassifierHolder holder = (TextClassifierHolder) this.target;
                Context context2 = holder.context;
                TextKind textKind = holder.kind;
                TextClassificationManager systemService = context2.getSystemService(TextClassificationManager.class);
                int ordinal = textKind.ordinal();
                // Maps the classifier kind to a widget type name: ordinal 0 gives edittext, 1
                // gives textview, and any other ordinal is an internal error.
                String str = ordinal != 0 ? ordinal != 1 ? null : "textview" : "edittext";
                if (str == null) {
                    TransferCurve.throwInternalError();
                    return null;
                }
                // The session is created with the app's package name and that widget type, then
                // stored on the holder and also returned.
                TextClassifier textClassifier = systemService.createTextClassificationSession(new TextClassificationContext.Builder(context2.getPackageName(), str).build());
                holder.classifier = textClassifier;
                return textClassifier;
        }
    }
}
