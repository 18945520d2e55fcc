// Stand-in for androidx.collection's MutableIntObjectMap: a map from int keys to objects.
package unnamed;

import java.util.HashMap;

/** Int-keyed map. */
public final class IntMap {
    public final HashMap<Integer, Object> map;

    public IntMap(int initialCapacity) {
        this.map = new HashMap<>(Math.max(initialCapacity, 1));
    }

    public Object get(int key) {
        return map.get(key);
    }

    public void put(int key, Object value) {
        map.put(key, value);
    }

    public int size() {
        return map.size();
    }
}
