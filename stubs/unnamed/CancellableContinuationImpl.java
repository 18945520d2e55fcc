// Stand-in for kotlinx.coroutines' CancellableContinuationImpl: a one-shot, cancellable resume point.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Wraps a suspending caller's continuation: the first resume wins, later ones are dropped. If the
 * caller's job is cancelled first, the caller resumes with the CancellationException and the
 * registered cancellation handles are disposed (a timer, a completion handler, a waiter).
 * Usage: create, register, then return {@link #getResult()} from the suspending function.
 */
public class CancellableContinuationImpl implements Continuation<Object> {
    private static final Object UNDECIDED = CoroutineSingletons.UNDECIDED;
    private static final Object SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    public final Continuation<Object> delegate;
    /** UNDECIDED until the caller either suspends (SUSPENDED) or the result arrives first. */
    public Object state = UNDECIDED;
    private boolean resumed;
    private boolean cancelled;
    private final ArrayList<Disposable> onCancel = new ArrayList<>();
    private Disposable jobRegistration;

    public CancellableContinuationImpl(Continuation continuation) {
        this.delegate = IntrinsicsKt.intercepted(continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    /** Resumes with CancellationException when the caller's job is cancelled. */
    public void initCancellability() {
        JobBase job = JobBase.of(getContext());
        if (job instanceof CoroutineBase) {
            Disposable registration = ((CoroutineBase) job).invokeOnCancel(cause -> {
                CancellationException e = cause instanceof CancellationException
                        ? (CancellationException) cause : new CancellationException("Job was cancelled");
                resumeWith(ResultKt.createFailure(e));
                return Unit.INSTANCE;
            });
            synchronized (this) {
                if (!resumed) {
                    jobRegistration = registration;
                    return;
                }
            }
            registration.dispose();
        }
    }

    /** Disposes handle if the wait ends by cancellation. */
    public void invokeOnCancellation(Disposable handle) {
        synchronized (this) {
            if (!resumed) {
                onCancel.add(handle);
                return;
            }
        }
        if (cancelled) {
            handle.dispose();
        }
    }

    public void resume(Object value) {
        resumeWith(value);
    }

    @Override
    public void resumeWith(Object result) {
        boolean forward;
        ArrayList<Disposable> handles = null;
        synchronized (this) {
            if (resumed) {
                return;
            }
            resumed = true;
            if (result instanceof kotlin.Result.Failure) {
                cancelled = true;
                handles = new ArrayList<>(onCancel);
            }
            onCancel.clear();
            forward = state == SUSPENDED;
            if (!forward) {
                state = result;
            }
        }
        finishCleanup();
        if (handles != null) {
            for (Disposable handle : handles) {
                handle.dispose();
            }
        }
        if (forward) {
            delegate.resumeWith(result);
        }
    }

    /** Drops the registration on the caller's job (after the resume, or when a caller detaches). */
    public void finishCleanup() {
        Disposable registration;
        synchronized (this) {
            registration = jobRegistration;
            jobRegistration = null;
        }
        if (registration != null) {
            registration.dispose();
        }
    }

    public void resume(Object value, Object onCancellation) {
        resumeWith(value);
    }

    public void resumeWithException(Throwable exception) {
        resumeWith(ResultKt.createFailure(exception));
    }

    /** Clears the waiter's channel cell if the wait ends by cancellation. */
    public void invokeOnCancellation(SegmentNode segment, int index) {
        invokeOnCancellation(() -> segment.onCancellation(index));
    }

    /** The exception a child continuation gets when parent is cancelled. */
    public Throwable resolveException(JobBase parent) {
        CancellationException cause = parent instanceof CoroutineBase ? ((CoroutineBase) parent).cancellationOrNull() : null;
        return cause != null ? cause : new CancellationException("Parent job is cancelled");
    }

    /** False: these continuations are one-shot, never reused by a dispatcher. */
    public boolean isRegistered() {
        return false;
    }

    /** Nothing to release: a one-shot continuation is never claimed for reuse. */
    public void releaseClaimedReusable() {
    }

    /** COROUTINE_SUSPENDED, or the value (throwing a failure) if it arrived before the caller suspended. */
    public Object getResult() {
        Object value;
        synchronized (this) {
            if (state == UNDECIDED) {
                state = SUSPENDED;
                return SUSPENDED;
            }
            value = state;
        }
        ResultKt.throwOnFailure(value);
        return value;
    }
}
