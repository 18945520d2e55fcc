// Stand-in for Compose UI's placement lambdas of layout modifiers (place the child at the origin).
package unnamed;

/** Placement lambda; kind 3 places the wrapped placeable at (0, 0). */
public final class Block implements UnaryFunction {
    public final Object placeable;
    public final byte kind;

    public Block(Object placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 3:
                // The view stand-in lays children out with Android views, so placement is a no-op.
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Block kind " + kind);
        }
    }
}
