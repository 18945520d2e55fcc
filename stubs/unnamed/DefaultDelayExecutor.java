// Stand-in for kotlinx.coroutines' DefaultExecutor and delay().
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

/** Timer thread for delays of coroutines whose dispatcher has no timer of its own. */
public final class DefaultDelayExecutor implements DelayProvider {
    public static final DefaultDelayExecutor INSTANCE = new DefaultDelayExecutor();

    private final ScheduledExecutorService timer;

    private DefaultDelayExecutor() {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
            thread.setDaemon(true);
            return thread;
        });
        executor.setRemoveOnCancelPolicy(true);
        timer = executor;
    }

    @Override
    public Disposable schedule(long delayMillis, Runnable block) {
        ScheduledFuture<?> future = timer.schedule(block, delayMillis, TimeUnit.MILLISECONDS);
        return () -> future.cancel(false);
    }

    /**
     * Suspends the caller for delayMillis (kotlinx delay). The main dispatcher times it on its
     * Looper; others use this timer. Cancelling the caller's job ends the wait with
     * CancellationException.
     */
    public static Object delay(long delayMillis, Continuation continuation) {
        if (delayMillis <= 0) {
            return kotlin.Unit.INSTANCE;
        }
        CancellableContinuationImpl waiter = new CancellableContinuationImpl(continuation);
        waiter.initCancellability();
        Object interceptor = continuation.getContext().get(ContinuationInterceptor.Key);
        DelayProvider clock = interceptor instanceof DelayProvider ? (DelayProvider) interceptor : INSTANCE;
        waiter.invokeOnCancellation(clock.schedule(delayMillis, () -> waiter.resume(kotlin.Unit.INSTANCE)));
        return waiter.getResult();
    }
}
