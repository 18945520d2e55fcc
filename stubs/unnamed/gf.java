// Stand-in for Compose foundation's BorderModifierNode.
package unnamed;

/** A border node: width v, brush w, shape x; y caches the border drawing until one of them changes. */
public final class gf extends AbstractBinding {
    public float v;
    public BorderBrush w;
    public Shape x;
    public final CacheNode y = new CacheNode();

    public gf(float width, BorderBrush brush, Shape shape) {
        this.v = width;
        this.w = brush;
        this.x = shape;
    }
}
