// Stand-in for a sorted long-keyed sparse table (keys and values in parallel arrays).
package unnamed;

/** size entries: keys[i] (sorted) maps to values[i]. */
public final class SparseTable {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public SparseTable(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }
}
