// Stand-in for androidx.work's WorkInfo.State.
package unnamed;

/** Where a work request stands. */
public enum WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

    public boolean isFinished() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }

    /** Queued, blocked or running: not finished yet. */
    public boolean isActive() {
        return !isFinished();
    }
}
