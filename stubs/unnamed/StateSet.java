// Stand-in for androidx.collection's MutableObjectIntMap as derived states use it: dependencies and their read depth.
package unnamed;

import java.util.Arrays;

/**
 * Object-to-int map with ScatterMap's public layout (keys, values, metadata control bytes; see
 * IdentityMap). Entries fill slots from 0 up; dependency sets are small, so lookup scans.
 */
public final class StateSet {
    public Object[] keys = new Object[7];
    public int[] values = new int[7];
    public long[] metadata = emptyMetadata(8);
    private int size;

    private static long[] emptyMetadata(int slots) {
        long[] metadata = new long[slots / 8 + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
        return metadata;
    }

    /** Records key with value, keeping the smaller value when key is already present. */
    public final void putMin(Object key, int value) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                values[i] = Math.min(values[i], value);
                return;
            }
        }
        if (size == keys.length) {
            int slots = (keys.length + 1) * 2;
            keys = Arrays.copyOf(keys, slots - 1);
            values = Arrays.copyOf(values, slots - 1);
            long[] grown = emptyMetadata(slots);
            System.arraycopy(metadata, 0, grown, 0, metadata.length - 1);
            metadata = grown;
        }
        keys[size] = key;
        values[size] = value;
        int shift = (size & 7) << 3;
        metadata[size >> 3] &= ~(0xFFL << shift);
        size++;
    }
}
