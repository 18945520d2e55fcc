// Stand-in for kotlinx.coroutines' AbstractCoroutine/JobSupport: a coroutine that is also its job and scope.
package unnamed;

import android.util.Log;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine: its body's completion, its job (parent of coroutines launched in it) and its scope.
 * It completes when its body has finished and all its children have; a failure cancels its
 * children and its parent; cancel() makes the body fail at its next suspension point.
 * Subclasses hook the final state: resumeWithValue when the body's own resume completed it,
 * dispatchResume when a child completed it later. States are kotlin Result values.
 */
public class CoroutineBase extends AbstractCoroutineContextElement implements JobBase, Continuation<Object>, CoroutineScopeArg {
    private static final int NEW = 0, ACTIVE = 1, COMPLETING = 2, DONE = 3;

    public final CoroutineContext parentContext;
    public final CoroutineContext context;
    private final CoroutineBase parent;
    private int state;
    private Throwable cause;
    private Object result;
    private Continuation<?> lazyBody;
    /** True while startScoped runs the body in place: completion then returns instead of resuming. */
    private boolean undecided;
    private final ArrayList<CoroutineBase> children = new ArrayList<>();
    private ArrayList<UnaryFunction> completionHandlers = new ArrayList<>();
    private final ArrayList<UnaryFunction> cancelHandlers = new ArrayList<>();

    public CoroutineBase(CoroutineContext parentContext, boolean active) {
        super(JobBase.KEY);
        this.parentContext = parentContext;
        this.context = parentContext.plus(this);
        this.state = active ? ACTIVE : NEW;
        JobBase parentJob = JobBase.of(parentContext);
        this.parent = parentJob instanceof CoroutineBase ? (CoroutineBase) parentJob : null;
        if (parent != null) {
            parent.attachChild(this);
        } else if (parentJob != null) {
            parentJob.invokeOnCompletion(failure -> {
                cancel(new CancellationException("Parent job is complete"));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Launches block (a suspend function of the scope) in scope + extra as a new coroutine; with
     * no dispatcher in the context it runs on Dispatchers.Default.
     */
    public static CoroutineBase launch(CoroutineScopeArg scope, CoroutineContext extra, CoroutineStart start, Function2 block) {
        CoroutineContext context = scope.getCoroutineContext();
        if (extra != null) {
            context = context.plus(extra);
        }
        if (context.get(ContinuationInterceptor.Key) == null) {
            context = context.plus(Dispatchers.Default);
        }
        if (start == null) {
            start = CoroutineStart.DEFAULT;
        }
        CoroutineBase coroutine = new CoroutineBase(context, start != CoroutineStart.LAZY);
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    /** Starts block with this coroutine as its completion. */
    public final void start(CoroutineStart start, Object receiver, Function2 block) {
        Continuation<?> body = IntrinsicsKt.createCoroutineUnintercepted(block, receiver, this);
        switch (start) {
            case LAZY:
                synchronized (this) {
                    lazyBody = body;
                }
                return;
            case UNDISPATCHED:
                body.resumeWith(kotlin.Unit.INSTANCE);
                return;
            default:
                IntrinsicsKt.intercepted(body).resumeWith(kotlin.Unit.INSTANCE);
        }
    }

    /**
     * Runs block (receiver: this scope) in place, as kotlinx's coroutineScope does: returns its
     * result if it and its children finish before it suspends, else COROUTINE_SUSPENDED, and the
     * final state later reaches resumeWithValue/dispatchResume. A failure is thrown.
     */
    public final Object startScoped(Function2 block) {
        synchronized (this) {
            undecided = true;
        }
        try {
            IntrinsicsKt.createCoroutineUnintercepted(block, this, this).resumeWith(kotlin.Unit.INSTANCE);
        } catch (Throwable t) {
            synchronized (this) {
                undecided = false;
            }
            throw t;
        }
        Object done;
        synchronized (this) {
            undecided = false;
            if (state != DONE) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            done = result;
        }
        ResultKt.throwOnFailure(done);
        return done;
    }

    /** False for a bare job, which has no body and completes once cancelled and childless. */
    protected boolean hasBody() {
        return true;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public synchronized boolean isActive() {
        return state != DONE && state != NEW && cause == null;
    }

    @Override
    public synchronized boolean isCompleted() {
        return state == DONE;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cause != null;
    }

    /** The exception a cancelled coroutine's body gets at its next resume, or null if not cancelled. */
    public synchronized CancellationException cancellationOrNull() {
        if (cause == null || state == DONE) {
            return null;
        }
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        CancellationException e = new CancellationException("Job is cancelling");
        e.initCause(cause);
        return e;
    }

    @Override
    public boolean start() {
        Continuation<?> body;
        synchronized (this) {
            if (state != NEW) {
                return false;
            }
            state = ACTIVE;
            body = lazyBody;
            lazyBody = null;
        }
        if (body != null) {
            IntrinsicsKt.intercepted(body).resumeWith(kotlin.Unit.INSTANCE);
        }
        return true;
    }

    @Override
    public void cancel(CancellationException cause) {
        cancelWith(cause != null ? cause : new CancellationException("Job was cancelled"));
    }

    /** Cancels with a cause (a failure or a CancellationException); false if already cancelled or done. */
    public boolean cancelWith(Throwable failure) {
        ArrayList<UnaryFunction> handlers;
        ArrayList<CoroutineBase> kids;
        boolean finishNow = false;
        synchronized (this) {
            if (state == DONE || cause != null) {
                return false;
            }
            cause = failure;
            handlers = new ArrayList<>(cancelHandlers);
            cancelHandlers.clear();
            kids = new ArrayList<>(children);
            // A body that never started, or a bare job, has nothing to wait for but children.
            if (state == NEW || !hasBody()) {
                lazyBody = null;
                state = COMPLETING;
                finishNow = children.isEmpty();
            }
        }
        CancellationException childCause = cancellationOrNull();
        for (CoroutineBase kid : kids) {
            kid.cancelWith(childCause != null ? childCause : new CancellationException("Parent job is cancelled"));
        }
        for (UnaryFunction handler : handlers) {
            handler.invoke(failure);
        }
        if (finishNow) {
            complete(true);
        }
        return true;
    }

    /** Calls handler with the cause when this job is cancelled (at once if it already is). */
    public Disposable invokeOnCancel(UnaryFunction handler) {
        Throwable now;
        synchronized (this) {
            now = state == DONE ? null : cause;
            if (now == null && state != DONE) {
                cancelHandlers.add(handler);
                return () -> {
                    synchronized (this) {
                        cancelHandlers.remove(handler);
                    }
                };
            }
        }
        if (now != null) {
            handler.invoke(now);
        }
        return () -> { };
    }

    @Override
    public Disposable invokeOnCompletion(UnaryFunction handler) {
        Object finalState;
        synchronized (this) {
            if (state != DONE) {
                completionHandlers.add(handler);
                return () -> {
                    synchronized (this) {
                        if (completionHandlers != null) {
                            completionHandlers.remove(handler);
                        }
                    }
                };
            }
            finalState = result;
        }
        handler.invoke(failureOf(finalState));
        return () -> { };
    }

    @Override
    public Object join(Continuation continuation) {
        synchronized (this) {
            if (state == DONE) {
                return kotlin.Unit.INSTANCE;
            }
        }
        start();
        CancellableContinuationImpl waiter = new CancellableContinuationImpl(continuation);
        waiter.initCancellability();
        Disposable registration = invokeOnCompletion(failure -> {
            waiter.resume(kotlin.Unit.INSTANCE);
            return Unit.INSTANCE;
        });
        waiter.invokeOnCancellation(registration);
        return waiter.getResult();
    }

    private static Throwable failureOf(Object state) {
        return state instanceof Result.Failure ? ((Result.Failure) state).exception : null;
    }

    private synchronized void attachChild(CoroutineBase child) {
        if (state == DONE) {
            child.cancel(new CancellationException("Parent job is complete"));
        } else if (cause != null) {
            child.cancelWith(cancellationOrNull());
        } else {
            children.add(child);
        }
    }

    private void childDone(CoroutineBase child, Throwable failure) {
        if (failure != null && !(failure instanceof CancellationException)) {
            cancelWith(failure);
        }
        boolean finishNow;
        synchronized (this) {
            children.remove(child);
            finishNow = state == COMPLETING && children.isEmpty();
        }
        if (finishNow) {
            complete(true);
        }
    }

    /** The body finished with result (a kotlin Result value). */
    @Override
    public final void resumeWith(Object result) {
        Throwable failure = failureOf(result);
        boolean finishNow;
        synchronized (this) {
            if (state == DONE) {
                return;
            }
            this.result = result;
            state = COMPLETING;
            finishNow = children.isEmpty();
        }
        if (failure != null) {
            cancelWith(failure);
        }
        if (finishNow) {
            complete(false);
        }
    }

    private void complete(boolean later) {
        Object finalState;
        ArrayList<UnaryFunction> handlers;
        boolean inPlace;
        synchronized (this) {
            if (state == DONE) {
                return;
            }
            state = DONE;
            inPlace = undecided;
            if (cause != null && failureOf(result) == null) {
                result = ResultKt.createFailure(cause);
            }
            finalState = result;
            handlers = completionHandlers;
            completionHandlers = null;
            notifyAll();
        }
        Throwable failure = failureOf(finalState);
        if (failure != null) {
            handleException(failure, parent != null || isResumeSafe());
        } else {
            onComplete(finalState);
        }
        for (UnaryFunction handler : handlers) {
            handler.invoke(failure);
        }
        if (parent != null) {
            // A scoped coroutine hands its failure to its caller, not to the parent job.
            parent.childDone(this, isResumeSafe() ? null : failure);
        }
        if (parent == null && failure != null && !(failure instanceof CancellationException) && !isResumeSafe()) {
            Log.e("Coroutines", "Unhandled exception in " + this, failure);
        }
        if (inPlace) {
            return;
        }
        if (later) {
            dispatchResume(finalState);
        } else {
            resumeWithValue(finalState);
        }
    }

    /** The final state: the value, or a Failure for a failed or cancelled job; null while not complete. */
    public synchronized Object getResult() {
        if (state != DONE) {
            return null;
        }
        Throwable failure = failureOf(result);
        return failure != null ? new Failure(failure) : result;
    }

    /** Hook (onCancelled): the coroutine completed with failure; handled if a caller or parent took it. */
    public void handleException(Throwable failure, boolean handled) {
    }

    /** Hook (onCompleted): the coroutine completed with value. */
    public void onComplete(Object value) {
    }

    /** Called with the final state when the body's own resume completed the coroutine. */
    public void resumeWithValue(Object state) {
    }

    /** Called with the final state when the coroutine completed after its body (children finished last). */
    public void dispatchResume(Object state) {
        resumeWithValue(state);
    }

    /** True for coroutines whose failure goes back to a caller rather than being unhandled. */
    public boolean isResumeSafe() {
        return false;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(hashCode());
    }
}
