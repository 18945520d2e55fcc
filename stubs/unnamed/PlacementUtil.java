// Stand-in for a flow layout's child placement.
package unnamed;

/** Places one child of a flow line. */
public final class PlacementUtil {
    private PlacementUtil() {
    }

    /**
     * Places the child after the start spacing; a RowAlignment or VerticalBias moves it across
     * the line by its bias within the room the end spacing leaves.
     */
    public static void placeChild(LayoutContext scope, Placeable child, Object constraints, LayoutDirection direction, int startSpacing, int endSpacing, Object alignment) {
        int y = 0;
        if (alignment instanceof RowAlignment row) {
            y = row.align(child.height, child.height + endSpacing);
        } else if (alignment instanceof VerticalBias bias) {
            y = bias.align(child.height, child.height + endSpacing);
        }
        LayoutContext.placeRelative(scope, child, startSpacing, y);
    }
}
