// Stand-in for Compose's movable-content reference key.
package unnamed;

/** Names a stored operation target. */
public final class ReferenceKey {
}
