/*
 * Delegating draw node that owns one RootNode child, built in the constructor around a callback
 * that points back to this node. It draws by handing measurePolicy to Renderer.
 */
package unnamed;

public final class LayoutNode extends DelegatingNodeBase implements DrawingSource {
    public final RootNode root;
    public float spacing;
    public BorderCache content;
    public LayoutInfo layoutInfo;
    public Shape measurePolicy;

    public LayoutNode(float f, LayoutInfo layoutInfo, Shape measurePolicy) {
        this.spacing = f;
        this.layoutInfo = layoutInfo;
        this.measurePolicy = measurePolicy;
        NodeCallback callback = new NodeCallback(this, (byte) 13);
        RootChildren children = new RootChildren();
        RootNode rootNode = new RootNode(children, callback);
        // root is assigned only after addChild returns, so it always names the node already passed
        // to addChild.
        addChild(rootNode);
        this.root = rootNode;
    }

    /**
     * Reports false for both isPlaced and isOpaque, whatever the node's state.
     */
    @Override
    public final boolean isPlaced() {
        return false;
    }

    @Override
    public final boolean isOpaque() {
        return false;
    }

    @Override
    public final void drawContent(DrawContext drawContext) {
        Renderer.draw(drawContext, measurePolicy);
    }
}
