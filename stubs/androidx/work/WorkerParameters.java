// Stand-in for androidx.work.WorkerParameters: what a worker is started with.
package androidx.work;

import java.util.Set;
import java.util.UUID;
import unnamed.WorkData;

/** The id, input data (b), run attempt count (c, 0 on the first run) and tags of one run of a work request. */
public final class WorkerParameters {
    public final UUID id;
    public final WorkData inputData;
    public final int runAttemptCount;
    public final Set<String> tags;

    public WorkerParameters(UUID id, WorkData input, int runAttemptCount, Set<String> tags) {
        this.id = id;
        this.inputData = input;
        this.runAttemptCount = runAttemptCount;
        this.tags = tags;
    }
}
