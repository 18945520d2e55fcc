// Stand-in for androidx.work's WorkInfo.State.
package unnamed;

/** Where a work request stands. */
public enum WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

    public boolean isFinished() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }

    /** isFinished under the name the work-spec code calls. */
    public boolean hasFinished() {
        return isFinished();
    }

    /** Queued, blocked or running: not finished yet. */
    public boolean isActive() {
        return !isFinished();
    }
}
