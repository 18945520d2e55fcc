// Stand-in for androidx.collection's MutableObjectList: a growable array with public items and size.
package unnamed;

import java.util.Arrays;

/** Items in items[0 until size]. */
public final class ObjectList {
    public Object[] items = new Object[16];
    public int size;

    public void add(Object item) {
        if (size == items.length) items = Arrays.copyOf(items, size * 2);
        items[size++] = item;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        return items[index];
    }

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
