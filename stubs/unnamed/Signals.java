// Stand-in for the signal values sent to a StateListener.
package unnamed;

/** Signals sent to StateListener; CANCEL when the operation's CancellationSignal fires. */
public enum Signals {
    CANCEL
}
