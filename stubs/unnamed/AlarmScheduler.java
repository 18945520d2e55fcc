// Stand-in for WorkManager's delayed-work runner (Scheduler's RunnableScheduler).
package unnamed;

/** The delayed-work runner a DelayedWorkTracker is given; it only stores it, so nothing is called on it. */
public interface AlarmScheduler {
}
