// Stand-in for androidx.work's WorkSpec: one stored work request.
package unnamed;

/** A stored work request: id, state and generation. */
public final class WorkSpec {
    public final String id;
    public final WorkState state;
    public final int generation;

    public WorkSpec(String id, WorkState state, int generation) {
        this.id = id;
        this.state = state;
        this.generation = generation;
    }
}
