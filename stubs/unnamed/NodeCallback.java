// Stand-in for Compose UI's node callback lambdas (kind 13: a layout node's draw/invalidate callback).
package unnamed;

/** Callback into a node; kind 13 redraws the owning LayoutNode. */
public final class NodeCallback implements Action {
    public final Object target;
    public final byte kind;

    public NodeCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (target instanceof AbstractBinding node) {
            Composers.invalidate(node);
        }
        return Unit.INSTANCE;
    }
}
