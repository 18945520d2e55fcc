// Stand-in for small posted tasks of androidx.activity.
package unnamed;

/** Kind 5: runs the FrameExecutor's pending task on the next animation frame, once. */
public final class ExecuteTask implements Runnable {
    public final Object target;
    public final byte kind;

    public ExecuteTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                FrameExecutor executor = (FrameExecutor) target;
                Runnable task = executor.pendingTask;
                if (task != null) {
                    task.run();
                    executor.pendingTask = null;
                }
                return;
            }
            default:
                throw new IllegalStateException("ExecuteTask kind " + kind);
        }
    }
}
