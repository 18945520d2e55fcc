// Stand-in for Compose UI's placement lambdas of a layout modifier node.
package unnamed;

/** Kind 2 places the measured child at the origin; the view stand-in lays views out itself. */
public final class LayoutArgs implements UnaryFunction {
    public final Placeable placeable;
    public final byte kind;

    public LayoutArgs(Placeable placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
