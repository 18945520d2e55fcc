// Stand-in for androidx.work's WorkForegroundUpdater: moves running work to the foreground.
package unnamed;

/** The processor running the work and the work-spec store it reads. */
public final class WorkForegroundUpdater {
    public final Processor processor;
    public final WorkSpecDao workSpecDao;

    public WorkForegroundUpdater(Processor processor, WorkSpecDao workSpecs) {
        this.processor = processor;
        this.workSpecDao = workSpecs;
    }
}
