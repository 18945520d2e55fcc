package unnamed;

/**
 * Places a child measured wider (kind 1) or taller (kind 0) than its slot by an inset on each
 * side, shifted back by that inset so it overhangs both edges equally.
 */
public final class OffsetPlacement implements UnaryFunction {
    public final Placeable child;
    public final int inset;
    public final byte kind;

    public OffsetPlacement(Placeable child, int inset, byte kind) {
        this.child = child;
        this.inset = inset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        LayoutContext context = (LayoutContext) scope;
        if (kind == 1) {
            LayoutContext.placeRelative(context, child, -inset, 0);
        } else {
            LayoutContext.placeRelative(context, child, 0, -inset);
        }
        return Unit.INSTANCE;
    }
}
