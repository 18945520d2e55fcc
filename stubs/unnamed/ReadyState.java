// Stand-in for the "ready" state of a loadable value.
package unnamed;

/** A loaded state; value() gives what was loaded (the state itself unless it wraps something). */
public interface ReadyState {
    default Object value() {
        return this;
    }
}
