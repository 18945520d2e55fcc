// Stand-in for Compose's State: a value holder whose reads a composition observes.
package unnamed;

/** A readable state. */
public interface State {
    Object getValue();
}
