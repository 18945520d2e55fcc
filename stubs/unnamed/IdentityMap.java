// Stand-in for androidx.collection's MutableScatterMap: an open-addressing hash map with public slot arrays.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A hash map laid out like ScatterMap: slot i holds keys[i] and values[i]; its control byte (byte
 * i % 8 of metadata[i / 8]) is below 128 when occupied (7 hash bits), 0x80 when empty and 0xFE
 * when deleted. The last metadata long is all-empty and the last slot is never used, so a scan
 * of metadata.length - 1 groups that checks 7 slots of the last one sees every entry.
 */
public final class IdentityMap {
    private static final long EMPTY_GROUP = 0x8080808080808080L;
    private static final int EMPTY = 0x80;
    private static final int DELETED = 0xFE;

    public Object[] keys;
    public Object[] values;
    public long[] metadata;
    private int size;

    public IdentityMap() {
        allocate(16);
    }

    private void allocate(int slots) {
        keys = new Object[slots];
        values = new Object[slots];
        metadata = new long[slots / 8 + 1];
        Arrays.fill(metadata, EMPTY_GROUP);
        size = 0;
    }

    private int usable() {
        return keys.length - 1;
    }

    private int control(int index) {
        return (int) (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    private void setControl(int index, int value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = metadata[index >> 3] & ~(0xFFL << shift) | ((long) value << shift);
    }

    private static int hash(Object key) {
        int h = Objects.hashCode(key) * 0xCC9E2D51;
        return h ^ (h >>> 16);
    }

    /** The slot holding key, or -1. */
    public final int find(Object key) {
        int n = usable();
        int h = hash(key);
        int tag = h & 0x7F;
        for (int probe = 0, i = Math.floorMod(h >>> 7, n); probe < n; probe++, i = (i + 1) % n) {
            int c = control(i);
            if (c == EMPTY) {
                return -1;
            }
            if (c == tag && Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The slot of key when present; otherwise a slot claimed for it, returned inverted (~index):
     * the caller then stores keys[index] and values[index].
     */
    public final int findInsertIndex(Object key) {
        int found = find(key);
        if (found >= 0) {
            return found;
        }
        if ((size + 1) * 8 > usable() * 7) {
            grow();
        }
        int n = usable();
        int h = hash(key);
        int i = Math.floorMod(h >>> 7, n);
        while (control(i) != EMPTY && control(i) != DELETED) {
            i = (i + 1) % n;
        }
        setControl(i, h & 0x7F);
        size++;
        return ~i;
    }

    private void grow() {
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        long[] oldMetadata = metadata;
        allocate(oldKeys.length * 2);
        for (int i = 0; i < oldKeys.length; i++) {
            int c = (int) (oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF;
            if (c < 128) {
                put(oldKeys[i], oldValues[i]);
            }
        }
    }

    public final Object get(Object key) {
        int index = find(key);
        return index < 0 ? null : values[index];
    }

    public final boolean containsKey(Object key) {
        return find(key) >= 0;
    }

    public final boolean contains(Object key) {
        return find(key) >= 0;
    }

    public final Object put(Object key, Object value) {
        int index = findInsertIndex(key);
        if (index < 0) {
            index = ~index;
        }
        Object previous = values[index];
        keys[index] = key;
        values[index] = value;
        return previous;
    }

    public final Object remove(Object key) {
        int index = find(key);
        if (index < 0) {
            return null;
        }
        Object previous = values[index];
        keys[index] = null;
        values[index] = null;
        setControl(index, DELETED);
        size--;
        return previous;
    }

    public final void clear() {
        Arrays.fill(keys, null);
        Arrays.fill(values, null);
        Arrays.fill(metadata, EMPTY_GROUP);
        size = 0;
    }
}
