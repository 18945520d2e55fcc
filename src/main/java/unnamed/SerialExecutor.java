/*
 * Runs submitted tasks one at a time through a delegate executor. execute wraps each task in a
 * SerialTask and queues it under lock. scheduleNext hands the queue head to the delegate only when
 * no task is active.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final Executor delegate;

    public final ArrayDeque tasks;

    public Runnable activeTask;

    public final Object lock;

    public static final String TAG;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    /**
     * execute calls this while holding lock; activeTask becomes null when the queue is empty.
     */
    public final void scheduleNext() {
        Runnable next = (Runnable) tasks.poll();
        activeTask = next;
        if (next != null) {
            try {
                delegate.execute(next);
            } catch (Throwable t) {
                WorkLogger.get().error(TAG, "Delegate executor failed to execute", t);
                // Clearing activeTask before rethrowing lets a later execute call try scheduling
                // again, instead of waiting for a task that never started.
                this.activeTask = null;
                throw t;
            }
        }
    }

    @Override
    public final void execute(Runnable task) {
        synchronized (lock) {
            tasks.add(new SerialTask(this, task, (byte) 3));
            if (activeTask == null) {
                scheduleNext();
            }
        }
    }

    static {
        String tag = WorkLogger.tagWithPrefix("SerialExecutorImpl");
        TAG = tag;
    }
}
