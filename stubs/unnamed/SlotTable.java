// Stand-in for Compose's LazyLayoutItemProvider: item content by index, and content types by key.
package unnamed;

/** Lazy layout items: slots maps an item key to its content type; render composes item index. */
public abstract class SlotTable {
    public final IdentityMap slots = new IdentityMap();

    /** The content type stored in slot index of slots. */
    public final Object resolve(int index) {
        return slots.values[index];
    }

    public abstract void render(int index, Object key, ComposerImpl composer, int changed);
}
