package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * One key of a layout: what it does (type), what it shows (label, icon, hint corner label, flick
 * labels), its width in key units (0 = one unit), its long-press popup, its multi-tap cycle
 * (alternates), and how it behaves: repeat while held, quick slide popup, commit on touch-down.
 */
public final class KeyDefinition {
    public final KeyType type;
    public final String label;
    public final float width;
    public final List popup;
    public final Interpolator flicks;
    public final List alternates;
    public final boolean repeatable;
    public final String hint;
    public final String icon;
    public final boolean quickPopup;
    public final boolean commitOnDown;

    public KeyDefinition(KeyType type, String label, float width, List popup, Interpolator flicks, List alternates,
            boolean repeatable, String hint, String icon, boolean quickPopup, boolean commitOnDown) {
        this.type = type;
        this.label = label;
        this.width = width;
        this.popup = popup != null ? popup : Collections.emptyList();
        this.flicks = flicks;
        this.alternates = alternates != null ? alternates : Collections.emptyList();
        this.repeatable = repeatable;
        this.hint = hint;
        this.icon = icon;
        this.quickPopup = quickPopup;
        this.commitOnDown = commitOnDown;
    }

    /**
     * Short form: type, label, width, popup, repeatable, hint, icon; a set mask bit (bit = index
     * in the full constructor) leaves that argument at its default.
     */
    public KeyDefinition(KeyType type, String label, float width, List popup, boolean repeatable, String hint,
            String icon, int mask) {
        this(type, label, (mask & 4) != 0 ? 0.0f : width, (mask & 8) != 0 ? null : popup, null, null,
                (mask & 64) != 0 ? false : repeatable, (mask & 128) != 0 ? null : hint,
                (mask & 256) != 0 ? null : icon, false, false);
    }

    /** The text a character key types, or null for other keys. */
    public String value() {
        return type instanceof CharKeyType ? ((CharKeyType) type).text : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyDefinition)) {
            return false;
        }
        KeyDefinition k = (KeyDefinition) o;
        return type.equals(k.type) && Objects.equals(label, k.label) && width == k.width && popup.equals(k.popup)
                && Objects.equals(flicks, k.flicks) && alternates.equals(k.alternates) && repeatable == k.repeatable
                && Objects.equals(hint, k.hint) && Objects.equals(icon, k.icon) && quickPopup == k.quickPopup
                && commitOnDown == k.commitOnDown;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, label, width, popup, flicks, alternates, repeatable, hint, icon);
    }

    @Override
    public String toString() {
        return "KeyDefinition(type=" + type + ", label=" + label + ")";
    }
}
