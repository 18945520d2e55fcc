// Stand-in for the value bound by a Compose handle (SharedState action binding).
package unnamed;

/** What a handle binds a shared state's action to. */
public interface Target {
}
