// Stand-in for Compose UI's PopupPositionProvider.
package unnamed;

/** Places a popup: returns its packed position (x high, y low) in the window. */
public interface PopupPlacement {
    long calculatePosition(Frame anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
