// Stand-in for androidx.work's WorkerWrapper: a work spec on its way to running.
package unnamed;

/** The work spec (a) a processor is running. */
public final class il2 {
    public final qk2 a;

    public il2(qk2 workSpec) {
        this.a = workSpec;
    }
}
