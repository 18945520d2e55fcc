// Stand-in for Compose's LazyLayoutItemContentFactory.CachedItemContent: the cached content of one lazy item.
package unnamed;

/** One lazy item: its index (kind), key (hook), content type (arg), cached content lambda and value. */
public final class SlotEntry {
    public final ComposeCache owner;
    public final int kind;
    public final Object hook;
    public final Object arg;
    public ToolbarAction lambda;
    /** Extra per-item value; cleared when the item is disposed (CleanupTask kind 6). */
    public Object value;

    public SlotEntry(ComposeCache owner, int kind, Object hook, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.hook = hook;
        this.arg = arg;
    }
}
