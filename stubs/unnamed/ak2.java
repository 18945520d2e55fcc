// Stand-in for androidx.work's WorkGenerationalId: a work spec id and its generation.
package unnamed;

/** Work spec id (a) and generation (b). */
public final class ak2 {
    public final String a;
    public final int b;

    public ak2(String a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ak2 && ((ak2) o).a.equals(a) && ((ak2) o).b == b;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + a + ", generation=" + b + ')';
    }
}
