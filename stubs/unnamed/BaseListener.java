// Stand-in for Compose UI's base of pointer/key event listeners.
package unnamed;

/** Receives events dispatched to a node. */
public abstract class BaseListener {
    public abstract void dispatch(Event event);
}
