// Stand-in for Compose's composition observer adapter (BaseEngine.createAdapter).
package unnamed;

/** Adapts a composition to the observers of a list source. */
public interface Adapter {
}
