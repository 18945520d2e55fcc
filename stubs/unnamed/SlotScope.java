// Stand-in for the receiver scope of a composable slot.
package unnamed;

/** A slot scope; the slot only passes it on. */
public interface SlotScope {
}
