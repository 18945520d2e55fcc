// Stand-in for material3's Shapes: the theme's corner shapes by size.
package unnamed;

/**
 * The shape scale StateLookup.pickSlot reads: start extra small (4 dp), outline small (8),
 * corner medium (12), end large (16), fill large increased (20), middle extra large (28),
 * bottom extra large increased (32), top extra extra large (48).
 */
public final class ShapeScale {
    public final Shape start = CornerShapes.rounded(4.0F);
    public final Shape outline = CornerShapes.rounded(8.0F);
    public final Shape corner = CornerShapes.rounded(12.0F);
    public final Shape end = CornerShapes.rounded(16.0F);
    public final Shape fill = CornerShapes.rounded(20.0F);
    public final Shape middle = CornerShapes.rounded(28.0F);
    public final Shape bottom = CornerShapes.rounded(32.0F);
    public final Shape top = CornerShapes.rounded(48.0F);
}
