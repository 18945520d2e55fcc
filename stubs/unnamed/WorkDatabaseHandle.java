// Stand-in for the WorkManager database handle a DelayedWorkTracker is given.
package unnamed;

/** The work database a DelayedWorkTracker would read; none exists in this app (WorkController keeps work in memory). */
public interface WorkDatabaseHandle {
}
