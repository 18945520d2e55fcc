// Stand-in for Compose UI's cached alignment lines (an object-to-int map).
package unnamed;

/** Keys and their positions, looked up linearly. */
public final class AlignmentLinesMap {
    public Object[] keys = new Object[0];
    public int[] values = new int[0];

    /** Records position for key (arguments in Compose's value-first order). */
    public void put(int position, Object key) {
        int index = findKeyIndex(key);
        if (index < 0) {
            keys = java.util.Arrays.copyOf(keys, keys.length + 1);
            values = java.util.Arrays.copyOf(values, values.length + 1);
            index = keys.length - 1;
            keys[index] = key;
        }
        values[index] = position;
    }

    public int findKeyIndex(Object key) {
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].equals(key)) {
                return i;
            }
        }
        return -1;
    }
}
