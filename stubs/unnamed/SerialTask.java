// Stand-in for androidx.work's SerialExecutorImpl.Task.
package unnamed;

/** Kind 3: runs task for the serial executor, then lets it start the next queued task. */
public final class SerialTask implements Runnable {
    public final SerialExecutor executor;
    public final Runnable task;
    public final byte kind;

    public SerialTask(SerialExecutor executor, Runnable task, byte kind) {
        this.executor = executor;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            synchronized (executor.lock) {
                executor.scheduleNext();
            }
        }
    }
}
