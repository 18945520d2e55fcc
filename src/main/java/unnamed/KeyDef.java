package unnamed;

import dev.me0w.keyb.layout.KeyDef$Companion;

import java.util.List;

/**
 * A key as read from a layout file. type ("t") names a function key or "layer:<name>" or an
 * action id; without it, action is the text the key types. isDefault ("repeat") is the
 * hold-to-repeat flag (unset = only backspace repeats); repeatable ("quickPopup") opens the popup
 * quickly for sliding; pinned ("commitOnDown") types on touch-down.
 */
public final class KeyDef {
    public static final KeyDef$Companion Companion = new KeyDef$Companion();

    public final String type;
    public final String label;
    public final String action;
    public final float width;
    public final List popup;
    public final CurveDef curve;
    public final List alternates;
    public final Boolean isDefault;
    public final String icon;
    public final String hint;
    public final boolean repeatable;
    public final boolean pinned;

    public KeyDef(String type, String label, String action, float width, List popup, CurveDef curve, List alternates,
            Boolean isDefault, String icon, String hint, boolean repeatable, boolean pinned) {
        this.type = type;
        this.label = label;
        this.action = action;
        this.width = width;
        this.popup = popup;
        this.curve = curve;
        this.alternates = alternates;
        this.isDefault = isDefault;
        this.icon = icon;
        this.hint = hint;
        this.repeatable = repeatable;
        this.pinned = pinned;
    }
}
