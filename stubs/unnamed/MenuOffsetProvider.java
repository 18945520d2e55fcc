// Stand-in for material3's MenuPosition.Vertical as used by VerticalPosition.
package unnamed;

/** The vertical offset of a menu for the window bounds, the anchor bounds (packed) and the menu height. */
public interface MenuOffsetProvider {
    int computeOffset(PixelBounds windowBounds, long anchorBounds, int menuHeight);
}
