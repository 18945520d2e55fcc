/*
 * Holds a work scheduler, an alarm scheduler, an empty HashMap for scheduled work and a prefixed
 * log tag. The database handle passed to the constructor is not kept in a field.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = WorkLogger.tagWithPrefix("DelayedWorkTracker");
    public final TaggedHolder workScheduler;
    public final AlarmScheduler alarmManager;
    public final HashMap scheduledWork;

    public DelayedWorkTracker(AlarmScheduler alarmScheduler, TaggedHolder taggedHolder, WorkDatabaseHandle workDatabase) {
        this.workScheduler = taggedHolder;
        this.alarmManager = alarmScheduler;
        this.scheduledWork = new HashMap();
    }
}
