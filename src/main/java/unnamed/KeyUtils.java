package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Helpers of the layout loader: key copies and the shift form of a key. */
public final class KeyUtils {
    private KeyUtils() {
    }

    /**
     * Copy of key with a new type (bit 0), label (bit 1), popup (bit 2) and hint (bit 3); a set
     * mask bit keeps the key's own value.
     */
    public static KeyDefinition copy(KeyDefinition key, KeyType type, String label, List popup, String hint, int mask) {
        return new KeyDefinition(
                (mask & 1) != 0 ? key.type : type,
                (mask & 2) != 0 ? key.label : label,
                key.width,
                (mask & 4) != 0 ? key.popup : popup,
                key.flicks,
                key.alternates,
                key.repeatable,
                (mask & 8) != 0 ? key.hint : hint,
                key.icon,
                key.quickPopup,
                key.commitOnDown);
    }

    /**
     * The key as the shift layer shows it: a single-character key types, shows and offers its
     * upper case. Returns the same instance when nothing changes.
     */
    public static KeyDefinition shifted(KeyDefinition key) {
        if (!(key.type instanceof CharKeyType)) {
            return key;
        }
        String text = ((CharKeyType) key.type).text;
        String upper = upper(text);
        if (upper.equals(text)) {
            return key;
        }
        String label = text.equals(key.label) ? upper : key.label;
        ArrayList popup = new ArrayList();
        for (Object p : key.popup) {
            popup.add(upper((String) p));
        }
        ArrayList alternates = new ArrayList();
        for (Object a : key.alternates) {
            alternates.add(upper((String) a));
        }
        return new KeyDefinition(new CharKeyType(upper), label, key.width, popup, key.flicks, alternates,
                key.repeatable, key.hint, key.icon, key.quickPopup, key.commitOnDown);
    }

    /** Upper case of a single character (by code point); longer texts stay as they are. */
    private static String upper(String text) {
        if (text.codePointCount(0, text.length()) != 1) {
            return text;
        }
        String upper = text.toUpperCase(Locale.ROOT);
        return upper.codePointCount(0, upper.length()) == 1 ? upper : text;
    }
}
