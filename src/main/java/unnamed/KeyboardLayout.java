package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * A built keyboard (KeyboardLayoutLoader.buildKeyboard): its id ("latin/qwerty"), title, kind
 * ("num" for the number pads) and layers by name ("base", "shift", "symbols", ...).
 */
public final class KeyboardLayout {
    public final String id;
    public final String title;
    public final String kind;
    public final LinkedHashMap<String, KeyLayer> layers;
    /** The lowercased single-character labels of the base layer: the letters typed on it. */
    public final Set<Character> keyChars = new HashSet<>();

    public KeyboardLayout(String id, String title, String kind, LinkedHashMap<String, KeyLayer> layers) {
        this.id = id;
        this.title = title;
        this.kind = kind;
        this.layers = layers;
        KeyLayer base = layers.get("base");
        if (base != null) {
            for (Object key : (List) base.keysLazy.getValue()) {
                String label = ((KeyDefinition) key).label;
                if (label != null && label.length() == 1) {
                    keyChars.add(Character.toLowerCase(label.charAt(0)));
                }
            }
        }
    }
}
