// Stand-in for Compose's StateObject interface: a state whose reads and writes are tracked.
package unnamed;

/** A tracked state (a derived state calculation records reads of these as its dependencies). */
public interface StateRecordOwner {
}
