// Stand-in for a holder of a composable slot.
package unnamed;

/** Holds a slot content that the caller composes. */
public final class SlotContentHolder {
    public final Object content;

    public SlotContentHolder(Object c) {
        this.content = c;
    }
}
