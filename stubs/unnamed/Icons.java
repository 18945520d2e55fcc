// Stand-in for Compose foundation's placeInBox: places a box child by the box alignment.
package unnamed;

/** Box child placement. */
public final class Icons {
    private Icons() {
    }

    /** Places the child in a box of boxWidth x boxHeight by a BoxAlignment (top start otherwise), mirrored for right to left. */
    public static void layout(LayoutContext scope, Placeable child, Object measurable, LayoutDirection direction, int boxWidth, int boxHeight, Object alignment) {
        float h = -1.0F;
        float v = -1.0F;
        if (alignment instanceof BoxAlignment box) {
            h = box.horizontalBias;
            v = box.verticalBias;
        }
        if (direction == LayoutDirection.Rtl) {
            h = -h;
        }
        int x = Math.round((boxWidth - child.width) / 2.0F * (1.0F + h));
        int y = Math.round((boxHeight - child.height) / 2.0F * (1.0F + v));
        LayoutContext.placeAt(scope, child, x, y);
    }
}
