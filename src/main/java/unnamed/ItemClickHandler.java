package unnamed;

/** Tap on a ChunkedRows cell (kind 0): hands the cell's item to onSelect. */
public final class ItemClickHandler implements Action {
    public final UnaryFunction onSelect;
    public final Object item;
    public final byte kind;

    public ItemClickHandler(UnaryFunction onSelect, Object item, byte kind) {
        this.onSelect = onSelect;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(item);
        return Unit.INSTANCE;
    }
}
