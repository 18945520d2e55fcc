package unnamed;

import java.util.Map;

/** Where the letter keys of the shown layout are: lowercase letter to (centre x, centre y, key size) in pixels. */
public final class KeyGeometry {
    public final Map<Character, TripleValue> boxes;

    public KeyGeometry(Map<Character, TripleValue> boxes) {
        this.boxes = boxes;
    }
}
