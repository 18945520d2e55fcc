// Stand-in for Compose's DrawStyle: fill or stroke.
package unnamed;

/** How a shape is painted; PaintStyles.FILL or a StrokeStyle. */
public abstract class PaintStyle {
}
