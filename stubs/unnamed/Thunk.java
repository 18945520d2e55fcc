// Stand-in for the content lambda of a cached lazy item (LazyLayoutItemContentFactory).
package unnamed;

/** Kind 9: composes entry's item with the owner's current item provider. */
public final class Thunk implements ComposeLambda2 {
    public final ComposeCache owner;
    public final SlotEntry entry;
    public final byte kind;

    public Thunk(ComposeCache owner, SlotEntry entry, byte kind) {
        this.owner = owner;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 9: {
                SlotTable table = (SlotTable) owner.observers.invoke();
                ((ComposerImpl) composer).applyKey(entry.hook, 9);
                table.render(entry.kind, entry.hook, (ComposerImpl) composer, 0);
                ((ComposerImpl) composer).endGroup();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Thunk kind " + kind);
        }
    }
}
