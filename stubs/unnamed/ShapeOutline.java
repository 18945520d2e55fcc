// Stand-in for Compose's Outline: the outline of a shape at a size.
package unnamed;

/** An outline; its bounds in pixels. */
public abstract class ShapeOutline {
    public abstract FloatRect getBounds();
}
