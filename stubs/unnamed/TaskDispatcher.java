// Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcher: a dispatcher over an Executor.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.CoroutineContext;

/** Runs resumptions on an executor (the IO and default pools, or an app executor). */
public final class TaskDispatcher extends CoroutineDispatcher {
    public final Executor executor;
    public final String name;

    public TaskDispatcher(Executor executor, String name) {
        this.executor = executor;
        this.name = name;
    }

    /** A pool of daemon threads named after the dispatcher; cached (growing) or of fixed size. */
    public static ExecutorService pool(String name, int fixedSize) {
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, name + "-worker-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        return fixedSize > 0 ? Executors.newFixedThreadPool(fixedSize, factory) : Executors.newCachedThreadPool(factory);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        executor.execute(block);
    }

    @Override
    public String toString() {
        return name;
    }
}
