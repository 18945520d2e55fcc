// Stand-in for WorkManager's Constraints: what a work item requires before it runs.
package unnamed;

/** The three device constraints a ModeSpec checks (kinds 0, 1 and 2). */
public final class FlowScope {
    public boolean primary;
    public boolean secondary;
    public boolean tertiary;
}
