// Stand-in for a cancellable operation's listener that hears progress and the final signal.
package unnamed;

/** Hears a signal as an update, then as the end of the operation. */
public interface StateListener {
    void update(Object signal);

    void finish(Object signal);
}
