// Stand-in for androidx.work's WorkSpec: one stored work request.
package unnamed;

/** A stored work request: id (a), state (b) and generation. */
public final class qk2 {
    public final String a;
    public final WorkState b;
    public final int generation;

    public qk2(String id, WorkState state, int generation) {
        this.a = id;
        this.b = state;
        this.generation = generation;
    }
}
