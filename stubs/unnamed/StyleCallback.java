// Stand-in for the invalidation callbacks of Compose's min/max-lines layout node.
package unnamed;

/** Kind 0 and 1: the style changed, so the node measures again. */
public final class StyleCallback implements Action {
    public final StyleLayoutNode node;
    public final byte kind;

    public StyleCallback(StyleLayoutNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        node.needsMeasure = true;
        return Unit.INSTANCE;
    }
}
