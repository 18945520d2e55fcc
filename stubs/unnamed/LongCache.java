// Stand-in for Compose UI's small cache of resolved longs (typeface/font cache).
package unnamed;

import java.util.HashMap;

/** A synchronized map from keys to resolved values. */
public final class LongCache {
    public final byte kind;
    public final HashMap<Object, Object> map = new HashMap<>();

    public LongCache(byte kind) {
        this.kind = kind;
    }

    public synchronized Object get(Object key) {
        return map.get(key);
    }

    public synchronized void put(Object key, Object value) {
        map.put(key, value);
    }
}
