// Stand-in for Compose UI's Placeable.PlacementScope: where measured children are placed.
package unnamed;

/** Placement scope; the view stand-in lets Android views place children, so placing records nothing. */
public class LayoutContext {
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public static void placeAt(LayoutContext scope, Placeable placeable, int x, int y) {
    }

    public static void placeRelative(LayoutContext scope, Placeable placeable, int x, int y) {
    }
}
