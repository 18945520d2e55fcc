// Stand-in for androidx.collection's ArraySet as NodeSetView reads it.
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/** A set kept in an array: values array[0..size) in insertion order. */
public class ArrayBackedSet implements Iterable<Object> {
    public Object[] array = new Object[4];
    public int size;

    @Override
    public Iterator<Object> iterator() {
        return Arrays.asList(array).subList(0, size).iterator();
    }
}
