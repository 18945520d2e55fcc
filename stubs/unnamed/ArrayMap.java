// Stand-in for androidx.collection's ArrayMap: a map kept in arrays (here two parallel lists).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

/** A small map whose entries sit in insertion order in parallel key and value lists. */
public final class ArrayMap {
    public final ArrayList keys = new ArrayList();
    public final ArrayList values = new ArrayList();
    public int count;

    /**
     * Scans linearly with Objects.equals, so indices follow insertion order. androidx's ArrayMap
     * binary-searches sorted hash codes, so its indices follow hash order.
     */
    public int indexOfKey(Object key) {
        for (int i = 0; i < count; i++) if (Objects.equals(keys.get(i), key)) return i;
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsAllKeys(Collection collection) {
        for (Object k : collection) if (!containsKey(k)) return false;
        return true;
    }

    public Object get(Object key) {
        int i = indexOfKey(key);
        return i < 0 ? null : values.get(i);
    }

    public Object put(Object key, Object value) {
        int i = indexOfKey(key);
        if (i >= 0) return values.set(i, value);
        keys.add(key);
        values.add(value);
        count++;
        return null;
    }

    public Object keyAt(int index) {
        return keys.get(index);
    }

    public Object valueAt(int index) {
        return values.get(index);
    }

    public Object removeAt(int index) {
        keys.remove(index);
        count--;
        return values.remove(index);
    }

    public Object removeKey(Object key) {
        int i = indexOfKey(key);
        return i < 0 ? null : removeAt(i);
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public void clear() {
        keys.clear();
        values.clear();
        count = 0;
    }
}
