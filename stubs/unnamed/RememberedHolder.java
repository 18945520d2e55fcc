// Stand-in for Compose's RememberObserverHolder: how a slot stores a remembered value that wants callbacks.
package unnamed;

/** Wraps a remembered RememberObserver in its slot, so plain changed() values are never notified. */
public final class RememberedHolder {
    public final Object value;
    /** Where the value was remembered relative to its group (-1: at the slot itself). */
    public final int after;

    public RememberedHolder(Object value, int after) {
        this.value = value;
        this.after = after;
    }
}
