// Stand-in for WorkManager's delayed-work runner (Scheduler's RunnableScheduler).
package unnamed;

/** Runs delayed work after a delay and cancels it; DelayedWorkTracker only stores it. */
public interface AlarmScheduler {
    void scheduleWithDelay(long delayMillis, Runnable runnable);

    void cancel(Runnable runnable);
}
