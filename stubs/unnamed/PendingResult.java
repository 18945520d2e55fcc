// Stand-in for a future completer (concurrent-futures' CallbackToFutureAdapter.Completer).
package unnamed;

/** Completes a pending result with a value. */
public interface PendingResult {
    void resolve(Object value);
}
