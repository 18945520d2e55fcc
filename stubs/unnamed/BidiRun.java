// Stand-in for Compose UI's BidiRun: a directional run of a line.
package unnamed;

/** A run [start, end) of a line and whether it is right-to-left. */
public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean rtl;

    public BidiRun(int start, int end, boolean rtl) {
        this.start = start;
        this.end = end;
        this.rtl = rtl;
    }
}
