// Stand-in for Compose UI's popup position helper.
package unnamed;

/** Places a popup along one axis inside the window. */
public final class PopupMath {
    private PopupMath() {}

    /**
     * The popup's start on an axis: at the anchor's start (left-to-right) or ending at it
     * (right-to-left), moved back inside the window when it would stick out, and never below 0.
     */
    public static int place(int anchor, int popupSize, int windowSize, boolean startAligned) {
        int position = startAligned ? anchor : anchor - popupSize;
        if (position + popupSize > windowSize) {
            position = windowSize - popupSize;
        }
        return Math.max(0, position);
    }
}
