// Stand-in for androidx.collection's ArraySet as NodeSetView reads it.
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/** A set kept in an array: values a[0..g) in insertion order, g its size. */
public class ArrayBackedSet implements Iterable<Object> {
    public Object[] array = new Object[4];
    public int size;

    @Override
    public Iterator<Object> iterator() {
        return Arrays.asList(array).subList(0, size).iterator();
    }
}
