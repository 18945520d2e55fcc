/*
 * Wraps a plain Runnable as a BaseTask that carries a start time and a blocking flag; running the
 * task simply calls the wrapped Runnable.
 */
package unnamed;

public final class RunnableTask extends BaseTask {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long startTime, boolean blocking) {
        super(startTime, blocking);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        runnable.run();
    }

    @Override
    public final String toString() {
        // Produces text such as Task[Name@hash, 1200, Non-blocking], where hash is whatever
        // Decor.identityHash returns for the wrapped runnable.
        StringBuilder builder = new StringBuilder("Task[");
        Runnable runnable = this.runnable;
        return builder.append(runnable.getClass().getSimpleName()).append('@').append(Decor.identityHash(runnable)).append(", ").append(startTime)
                .append(", ").append(blocking ? "Blocking" : "Non-blocking").append(']').toString();
    }
}
