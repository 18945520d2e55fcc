// Stand-in for material3's MenuPosition.Vertical: where a dropdown menu goes vertically in the window.
package unnamed;

/** Vertical menu position: the menu's top offset for the anchor, the window size (packed) and the menu height. */
public interface MenuVerticalPosition {
    int getOffset(Frame anchorBounds, long windowSize, int menuHeight);
}
