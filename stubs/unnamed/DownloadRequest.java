// Stand-in for androidx.work.OneTimeWorkRequest: one unit of work to run once.
package unnamed;

import java.util.Set;
import java.util.UUID;

/** A one-time work request: its id, worker class, constraints, input data and tags. */
public final class DownloadRequest {
    public final UUID id;
    public final Class workerClass;
    public final WorkConstraints constraints;
    public final WorkData input;
    public final Set<String> tags;

    public DownloadRequest(UUID id, Class workerClass, WorkConstraints constraints, WorkData input, Set<String> tags) {
        this.id = id;
        this.workerClass = workerClass;
        this.constraints = constraints;
        this.input = input;
        this.tags = tags;
    }
}
