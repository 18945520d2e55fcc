// Stand-in for Compose's MovableContentState.
package unnamed;

/** State a composition context hands back for moved content. */
public interface Handler {
}
