// Stand-in for kotlinx.coroutines' Executor.asCoroutineDispatcher().
package unnamed;

import java.util.concurrent.Executor;

/** Wraps executors as dispatchers. */
public final class DispatcherSupport {
    private DispatcherSupport() {
    }

    public static TaskDispatcher fromExecutor(Executor executor) {
        return new TaskDispatcher(executor, String.valueOf(executor));
    }
}
