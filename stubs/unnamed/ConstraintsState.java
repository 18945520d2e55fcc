// Stand-in for androidx.work's ConstraintsState: whether a work spec's constraints hold.
package unnamed;

/** Constraints met, or not met with the stop reason. */
public final class ConstraintsState {
    public final boolean met;
    public final int stopReason;

    public ConstraintsState(boolean met, int stopReason) {
        this.met = met;
        this.stopReason = stopReason;
    }
}
