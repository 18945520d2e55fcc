// Stand-in for the policy type of ItemState (obfuscated; the library class it belongs to is not in the tree).
package unnamed;

/** The policy an ItemState keeps; no member of it is called in the tree. */
public interface ItemStatePolicy {
}
