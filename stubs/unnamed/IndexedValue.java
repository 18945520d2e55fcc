// Stand-in for kotlin.collections.IndexedValue: an element with its index (withIndex()).
package unnamed;

/** An element and its position. */
public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IndexedValue && ((IndexedValue) o).index == index && java.util.Objects.equals(((IndexedValue) o).value, value);
    }

    @Override
    public int hashCode() {
        return index * 31 + java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ")";
    }
}
