// Stand-in for androidx.work's WorkManagerImpl: enqueues, runs, retries and cancels the app's work in process.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function2;

/**
 * The app's WorkManager: keeps every request with its state in memory, runs each one on a
 * background pool once its network constraint holds, runs it again after a backoff when it
 * returns RetryResult, and publishes the list of WorkEntry snapshots through workInfos().
 * There is no database: work does not outlive the process.
 */
public final class WorkController {
    /** The configuration the callers read (its tracer). */
    public static final class Config {
        public final Tracer tracer = new Tracer();
    }

    /** The task executor the callers read (its serial executor). */
    public static final class TaskExecutor {
        public final SerialExecutor serialExecutor;

        TaskExecutor(SerialExecutor serialExecutor) {
            this.serialExecutor = serialExecutor;
        }
    }

    /** One request and where it stands. */
    private static final class Run {
        final DownloadRequest request;
        final String uniqueName;
        WorkState state = WorkState.ENQUEUED;
        int attempt;
        WorkData output = new WorkData(new LinkedHashMap<>());
        CoroutineWorker worker;
        CoroutineBase job;

        Run(DownloadRequest request, String uniqueName) {
            this.request = request;
            this.uniqueName = uniqueName;
        }
    }

    /** First retry delay; it doubles with each further attempt (WorkManager's default exponential backoff). */
    public static volatile long retryDelayMs = 30_000L;
    static final long NETWORK_RECHECK_MS = 1_000L;
    private static WorkController instance;

    public final Context context;
    public final Config config = new Config();
    public final TaskExecutor taskExecutor;
    private final ScheduledExecutorService pool;
    private final LinkedHashMap<UUID, Run> runs = new LinkedHashMap<>();
    private final StateFlowHolder infos = new StateFlowHolder(new ArrayList<WorkEntry>());

    private WorkController(Context context) {
        this.context = context;
        this.pool = Executors.newScheduledThreadPool(2, runnable -> {
            Thread thread = new Thread(runnable, "WorkManager");
            thread.setDaemon(true);
            return thread;
        });
        this.taskExecutor = new TaskExecutor(new SerialExecutor(pool));
    }

    public static synchronized WorkController getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new WorkController(app != null ? app : context);
        }
        return instance;
    }

    /** A flow of all known requests (List of WorkEntry), a new list on each change. */
    public StateFlowHolder workInfos() {
        return infos;
    }

    /** Enqueues requests as unique work under name; REPLACE (the only policy) stops and drops any work of that name first. */
    public void enqueueUnique(String name, ExistingPolicy policy, List requests) {
        ArrayList<Run> added = new ArrayList<>();
        synchronized (this) {
            for (Iterator<Run> it = runs.values().iterator(); it.hasNext(); ) {
                Run run = it.next();
                if (name.equals(run.uniqueName)) {
                    stop(run);
                    it.remove();
                }
            }
            for (Object request : requests) {
                Run run = new Run((DownloadRequest) request, name);
                runs.put(run.request.id, run);
                added.add(run);
            }
        }
        publish();
        for (Run run : added) {
            pool.execute(() -> tryRun(run));
        }
    }

    /** Cancels unfinished work enqueued under name; its entries stay, CANCELLED. */
    public void cancelUniqueWork(String name) {
        boolean changed = false;
        synchronized (this) {
            for (Run run : runs.values()) {
                if (name.equals(run.uniqueName) && !run.state.isFinished()) {
                    stop(run);
                    run.state = WorkState.CANCELLED;
                    changed = true;
                }
            }
        }
        if (changed) {
            publish();
        }
    }

    private static void stop(Run run) {
        if (run.worker != null) {
            run.worker.stop();
        }
        if (run.job != null) {
            run.job.cancel(null);
        }
    }

    private void tryRun(Run run) {
        synchronized (this) {
            if (run.state != WorkState.ENQUEUED || runs.get(run.request.id) != run) {
                return;
            }
            if (run.request.constraints.networkKind != NetworkKind.NOT_REQUIRED && !networkConnected()) {
                pool.schedule(() -> tryRun(run), NETWORK_RECHECK_MS, TimeUnit.MILLISECONDS);
                return;
            }
            run.state = WorkState.RUNNING;
        }
        publish();
        CoroutineWorker worker;
        try {
            WorkerParameters params = new WorkerParameters(run.request.id, run.request.input, run.attempt, run.request.tags);
            worker = (CoroutineWorker) run.request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, params);
        } catch (ReflectiveOperationException | RuntimeException e) {
            android.util.Log.e("WM-WorkerWrapper", "Could not create Worker " + run.request.workerClass.getName(), e);
            finish(run, new FailureResult());
            return;
        }
        CoroutineBase job = new CoroutineBase(Dispatchers.Default, true) {
            @Override
            public void resumeWithValue(Object state) {
                finish(run, state);
            }

            @Override
            public boolean isResumeSafe() {
                return true;
            }
        };
        synchronized (this) {
            run.worker = worker;
            run.job = job;
        }
        Function2<Object, Object, Object> body = (scope, continuation) -> worker.doWork((kotlin.coroutines.Continuation) continuation);
        job.start(CoroutineStart.DEFAULT, job, body);
    }

    /** Takes the worker's result (or the kotlin Result failure it threw) and moves the request on. */
    private void finish(Run run, Object result) {
        long retryIn = -1;
        synchronized (this) {
            run.worker = null;
            run.job = null;
            if (run.state != WorkState.RUNNING) {
                return;
            }
            if (result instanceof SuccessResult) {
                run.state = WorkState.SUCCEEDED;
            } else if (result instanceof RetryResult) {
                run.attempt++;
                run.state = WorkState.ENQUEUED;
                retryIn = retryDelayMs << Math.min(run.attempt - 1, 20);
            } else {
                if (result instanceof FailureResult && ((FailureResult) result).outputData instanceof WorkData) {
                    run.output = (WorkData) ((FailureResult) result).outputData;
                } else if (result instanceof WorkFailureResult) {
                    run.output = ((WorkFailureResult) result).outputData;
                } else if (result instanceof kotlin.Result.Failure) {
                    android.util.Log.e("WM-WorkerWrapper", "Worker failed", ((kotlin.Result.Failure) result).exception);
                }
                run.state = WorkState.FAILED;
            }
        }
        publish();
        if (retryIn >= 0) {
            pool.schedule(() -> tryRun(run), retryIn, TimeUnit.MILLISECONDS);
        }
    }

    private boolean networkConnected() {
        try {
            ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
            NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
            return info != null && info.isConnected();
        } catch (SecurityException e) {
            return true;
        }
    }

    private void publish() {
        ArrayList<WorkEntry> list = new ArrayList<>();
        synchronized (this) {
            for (Run run : runs.values()) {
                list.add(new WorkEntry(run.request.id, run.state, new HashSet<>(run.request.tags), run.output, run.attempt));
            }
        }
        infos.setValue(list);
    }
}
