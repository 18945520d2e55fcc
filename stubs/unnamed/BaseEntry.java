// Stand-in for Compose UI's base of entries in a node's pending list.
package unnamed;

/** Base of the entries PayloadEntry extends. */
public abstract class BaseEntry {
}
