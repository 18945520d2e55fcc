// Stand-in for androidx.concurrent AbstractResolvableFuture's Listener: one entry of a future's listener list.
package unnamed;

import java.util.concurrent.Executor;

/** A listener of a future: task to run on executor once it completes; next links the list. */
public final class StateEntry {
    public final Runnable task;
    public final Executor executor;
    public StateEntry next;

    public StateEntry(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
