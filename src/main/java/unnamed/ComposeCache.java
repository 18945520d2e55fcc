/*
 * Keeps one SlotEntry per hook and hands out a lazily built ToolbarAction for it. It also resolves
 * values, either from those entries or from a SlotTable that the observers action supplies when
 * asked.
 */
package unnamed;

public final class ComposeCache {
    public final ComposeContext owner;
    public final Action observers;
    public final IdentityMap slots;

    public ComposeCache(ComposeContext applier, Action pendingObservers) {
        super();
        this.owner = applier;
        this.observers = pendingObservers;
        long[] emptyGroup = EmptyArrays.LONGS;
        this.slots = new IdentityMap();
    }

    /**
     * An existing entry is reused only when both kind and value match. Otherwise a new entry
     * replaces it under the same hook, so the earlier lambda is no longer returned. The lambda is
     * built at most once per entry and stored on it.
     */
    public final ComposeLambda2 getOrCreate(final int kind, final Object hook, final Object value) {
        final IdentityMap slots = this.slots;
        final SlotEntry existing = (SlotEntry) slots.get(hook);
        if (existing != null && existing.kind == kind && ObjectUtil.equal(existing.arg, value)) {
            ToolbarAction lambda = existing.lambda;
            if (lambda == null) {
                final ComposeCache owner = existing.owner;
                final Thunk thunk = new Thunk(owner, existing, (byte) 9);
                lambda = new ToolbarAction(818252804, true, thunk);
                existing.lambda = lambda;
            }
            return lambda;
        }
        final SlotEntry created = new SlotEntry(this, kind, hook, value);
        slots.put(hook, created);
        final ToolbarAction lambda = created.lambda;
        if (lambda == null) {
            final Thunk thunk = new Thunk(this, created, (byte) 9);
            return created.lambda = new ToolbarAction(818252804, true, thunk);
        }
        return lambda;
    }

    /**
     * A cached entry takes priority over the slot table, which is fetched only on a miss. A null
     * key, or a find result of -1, yields null.
     */
    public final Object lookup(final Object key) {
        if (key != null) {
            final SlotEntry wait = (SlotEntry) this.slots.get(key);
            if (wait != null) {
                return wait.arg;
            }
            final SlotTable table = (SlotTable) observers.invoke();
            final int index = table.slots.find(key);
            if (index != -1) {
                return table.resolve(index);
            }
        }
        return null;
    }
}
