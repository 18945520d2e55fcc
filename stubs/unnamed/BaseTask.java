// Stand-in for kotlinx.coroutines.scheduling's Task: a runnable stamped for the scheduler.
package unnamed;

/** A unit of work with its submission time and whether it may block (IO) or not (CPU). */
public abstract class BaseTask implements Runnable {
    public long startTime;
    public boolean blocking;

    protected BaseTask(long startTime, boolean blocking) {
        this.startTime = startTime;
        this.blocking = blocking;
    }
}
