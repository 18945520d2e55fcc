// Stand-in for androidx.work's WorkContinuationImpl for unique work.
package unnamed;

import java.util.List;

/** Unique work waiting to be enqueued under a name with a conflict policy. */
public final class UniqueWorkContinuation {
    public final WorkController workManager;
    public final String name;
    public final ExistingPolicy policy;
    public final List requests;

    public UniqueWorkContinuation(WorkController workManager, String name, ExistingPolicy policy, List requests, int unused) {
        this.workManager = workManager;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }

    public void enqueue() {
        workManager.enqueueUnique(name, policy, requests);
    }
}
