// Stand-in for WorkManager's ConstraintController: one kind of work constraint.
package unnamed;

/** Whether a work item needs this constraint, and a flow of the constraint's state. */
public interface FlowSpec {
    boolean matches(TaskSpec input);

    FlowSource createFlow(FlowScope scope);
}
