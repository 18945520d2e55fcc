// Stand-in for androidx.work's WorkForegroundUpdater: moves running work to the foreground.
package unnamed;

/** The processor (b) running the work and the work-spec store (c) it reads. */
public final class zj2 {
    public final kj1 b;
    public final uk2 c;

    public zj2(kj1 processor, uk2 workSpecs) {
        this.b = processor;
        this.c = workSpecs;
    }
}
