// Stand-in for Compose's composition token (BaseEngine.createSession / update).
package unnamed;

/** A composition session a composition context starts or updates. */
public interface Node {
}
