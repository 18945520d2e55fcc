// Stand-in for kotlinx.coroutines' Dispatchers.
package unnamed;

/** The shared dispatchers: Main (main Looper), Default (CPU-sized pool), IO (growing pool). */
public final class Dispatchers {
    public static final TaskDispatcher Default =
            new TaskDispatcher(TaskDispatcher.pool("DefaultDispatcher", Math.max(2, Runtime.getRuntime().availableProcessors())), "Dispatchers.Default");
    public static final TaskDispatcher IO = new TaskDispatcher(TaskDispatcher.pool("IoDispatcher", 0), "Dispatchers.IO");

    private Dispatchers() {
    }

    public static MainDispatcher getMain() {
        return MainDispatcherLoader.dispatcher;
    }
}
