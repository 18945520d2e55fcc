// Stand-in for an androidx back-press receiver (what a predictive-back callback forwards to).
package unnamed;

/** Handles a back press forwarded by BackCallbackAdapter. */
public interface BackListener {
    void handleBack();
}
