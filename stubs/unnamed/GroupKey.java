// Stand-in for Compose's movable-group data keys (key(...) { } blocks).
package unnamed;

/** An object that tells apart groups of the same key, as a keyed group's data key. */
public interface GroupKey {
}
