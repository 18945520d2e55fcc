/*
 * Wraps one removed item; toString renders it as Removed[item].
 */
package unnamed;

public final class RemovedEntry {
    public final ItemType item;

    public RemovedEntry(ItemType itemtype) {
        this.item = itemtype;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.item + "]";
    }
}
