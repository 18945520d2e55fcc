// Stand-in for androidx.work's WorkerWrapper: a work spec on its way to running.
package unnamed;

/** The work spec a processor is running. */
public final class WorkerWrapper {
    public final WorkSpec workSpec;

    public WorkerWrapper(WorkSpec workSpec) {
        this.workSpec = workSpec;
    }
}
