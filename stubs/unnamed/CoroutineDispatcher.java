// Stand-in for kotlinx.coroutines' CoroutineDispatcher: a continuation interceptor that runs resumptions on its threads.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * Base of the dispatchers. Continuations intercepted by it resume through {@link #dispatch};
 * a continuation whose job was cancelled resumes with the job's CancellationException instead of
 * its value, so cancelled work stops at its next suspension point.
 */
public abstract class CoroutineDispatcher extends AbstractCoroutineContextElement implements ContinuationInterceptor {
    protected CoroutineDispatcher() {
        super(ContinuationInterceptor.Key);
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);

    public boolean isDispatchNeeded(CoroutineContext context) {
        return true;
    }

    @Override
    public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
        return new Dispatched<>(this, continuation);
    }

    @Override
    public void releaseInterceptedContinuation(Continuation<?> continuation) {
        // Dispatched continuations hold no resources to release.
    }

    /** Continuation that resumes its delegate through the dispatcher. */
    static final class Dispatched<T> implements Continuation<T> {
        final CoroutineDispatcher dispatcher;
        final Continuation<? super T> delegate;

        Dispatched(CoroutineDispatcher dispatcher, Continuation<? super T> delegate) {
            this.dispatcher = dispatcher;
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            CoroutineContext context = delegate.getContext();
            JobBase job = JobBase.of(context);
            if (job instanceof CoroutineBase && !(result instanceof Result.Failure)) {
                CancellationException cancelled = ((CoroutineBase) job).cancellationOrNull();
                if (cancelled != null) {
                    result = ResultKt.createFailure(cancelled);
                }
            }
            Object value = result;
            if (dispatcher.isDispatchNeeded(context)) {
                dispatcher.dispatch(context, () -> delegate.resumeWith(value));
            } else {
                delegate.resumeWith(value);
            }
        }

        @Override
        public String toString() {
            return "Dispatched[" + dispatcher + ", " + delegate + "]";
        }
    }
}
