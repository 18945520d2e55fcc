/*
 * Holds a WorkDatabase and a serial task executor, with a log tag built by
 * WorkLogger.tagWithPrefix.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdater {
    public static final String TAG = WorkLogger.tagWithPrefix("WorkProgressUpdater");
    public final WorkDatabase database;
    public final SerialExecutor taskExecutor;

    public WorkProgressUpdater(WorkDatabase database, SerialExecutor workTaskExecutor) {
        this.database = database;
        this.taskExecutor = workTaskExecutor;
    }
}
