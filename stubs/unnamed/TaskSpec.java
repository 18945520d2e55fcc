// Stand-in for WorkManager's WorkSpec as the constraint controllers read it.
package unnamed;

/** A work item's description: here only its constraints. */
public final class TaskSpec {
    public final FlowScope requirements;

    public TaskSpec(FlowScope requirements) {
        this.requirements = requirements;
    }
}
