// Stand-in for androidx.work's WorkGenerationalId: a work spec id and its generation.
package unnamed;

/** Work spec id and generation. */
public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String a, int b) {
        this.workSpecId = a;
        this.generation = b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WorkGenerationalId && ((WorkGenerationalId) o).workSpecId.equals(workSpecId) && ((WorkGenerationalId) o).generation == generation;
    }

    @Override
    public int hashCode() {
        return workSpecId.hashCode() * 31 + generation;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + workSpecId + ", generation=" + generation + ')';
    }
}
