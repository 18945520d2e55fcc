// Stand-in for Compose's composition observer (BaseEngine.getListener, ListenerRegistry).
package unnamed;

/** Observes compositions. */
public interface Listener {
}
