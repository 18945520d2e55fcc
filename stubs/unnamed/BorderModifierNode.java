// Stand-in for Compose foundation's BorderModifierNode.
package unnamed;

/** A border node: width, brush and shape; cacheNode caches the border drawing until one of them changes. */
public final class BorderModifierNode extends AbstractBinding {
    public float width;
    public BorderBrush brush;
    public Shape shape;
    public final CacheNode cacheNode = new CacheNode();

    public BorderModifierNode(float width, BorderBrush brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
