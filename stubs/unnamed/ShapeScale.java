// Stand-in for material3's Shapes: the theme's corner shapes by size.
package unnamed;

/**
 * The shape scale StateLookup.pickSlot reads: start extra small (4 dp), outline small (8),
 * corner medium (12), end large (16), fill large increased (20), middle extra large (28),
 * bottom extra large increased (32), top extra extra large (48).
 */
public final class ShapeScale {
    public final ShapeOps start = rounded(4);
    public final ShapeOps outline = rounded(8);
    public final ShapeOps corner = rounded(12);
    public final ShapeOps end = rounded(16);
    public final ShapeOps fill = rounded(20);
    public final ShapeOps middle = rounded(28);
    public final ShapeOps bottom = rounded(32);
    public final ShapeOps top = rounded(48);

    private static ShapeOps rounded(int dp) {
        EdgeInsets corner = new EdgeInsets(dp, dp, dp, dp);
        return new ShapeOps(corner, corner, corner, corner);
    }
}
