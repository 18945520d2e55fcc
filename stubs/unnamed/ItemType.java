// Stand-in for the element type a RemovedEntry marks as removed.
package unnamed;

/** An item that can be recorded as removed. */
public interface ItemType {
}
