// Stand-in for androidx.work.WorkInfo: a snapshot of one work request.
package unnamed;

import java.util.HashSet;
import java.util.UUID;

/** One work request as it stood when WorkController published its list. */
public final class WorkEntry {
    public final UUID id;
    public final WorkState state;
    public final HashSet<String> tags;
    public final WorkData outputData;
    public final int runAttemptCount;

    public WorkEntry(UUID id, WorkState state, HashSet<String> tags, WorkData outputData, int runAttemptCount) {
        this.id = id;
        this.state = state;
        this.tags = tags;
        this.outputData = outputData;
        this.runAttemptCount = runAttemptCount;
    }

    @Override
    public String toString() {
        return "WorkInfo{id=" + id + ", state=" + state + ", tags=" + tags + ", outputData=" + outputData + ", runAttemptCount=" + runAttemptCount + '}';
    }
}
