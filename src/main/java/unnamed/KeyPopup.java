package unnamed;

import java.util.List;

/**
 * A popup open over a key: its options, the cell the finger starts on (defaultIndex), the cell
 * now selected (-1 none), where the finger was when it opened, and for pickers the callback
 * that gets the index instead of typing the option.
 */
public final class KeyPopup {
    public final PlacedKey anchor;
    public final List options;
    public final int defaultIndex;
    public int selected;
    public final float anchorX;
    public final PopupCallback callback;

    public KeyPopup(PlacedKey anchor, List options, int defaultIndex, PopupCallback callback, float anchorX) {
        this.anchor = anchor;
        this.options = options;
        this.defaultIndex = defaultIndex;
        this.selected = defaultIndex;
        this.anchorX = anchorX;
        this.callback = callback;
    }

    /** Without a callback (mask bit 3); mask bit 4 puts anchorX at the anchor key's centre. */
    public KeyPopup(PlacedKey anchor, List options, int defaultIndex, float anchorX, int mask) {
        this(anchor, options, defaultIndex, null, (mask & 16) != 0 ? anchor.centerX() : anchorX);
    }
}
