// Stand-in for androidx.activity's FullyDrawnReporter state.
package unnamed;

/** Whether the activity has reported itself fully drawn (valid), guarded by lock. */
public final class FrameState {
    public final Object lock = new Object();
    public boolean valid;
}
