// Stand-in for androidx.collection ArraySet's indexOf: hash binary search plus probing of equal hashes.
package unnamed;

/** Finds a value in an ArraySet's sorted hash array. */
public final class ArraySetLookup {
    private ArraySetLookup() {
    }

    /** Index of key (with the given hash) in set, or the complement of where it would be inserted. */
    public static int indexOf(ArraySet set, Object key, int hash) {
        int size = set.size;
        if (size == 0) return ~0;
        int[] hashes = set.hashes;
        int lo = 0, hi = size - 1, index = -1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int h = hashes[mid];
            if (h < hash) lo = mid + 1;
            else if (h > hash) hi = mid - 1;
            else { index = mid; break; }
        }
        if (index < 0) return ~lo;
        Object[] values = set.values;
        if (java.util.Objects.equals(key, values[index])) return index;
        int end = index + 1;
        for (; end < size && hashes[end] == hash; end++) {
            if (java.util.Objects.equals(key, values[end])) return end;
        }
        for (int i = index - 1; i >= 0 && hashes[i] == hash; i--) {
            if (java.util.Objects.equals(key, values[i])) return i;
        }
        return ~end;
    }
}
