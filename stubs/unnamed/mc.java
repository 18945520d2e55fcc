// Stand-in for androidx.collection's ArraySet as NodeSetView reads it.
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/** A set kept in an array: values a[0..g) in insertion order, g its size. */
public class mc implements Iterable<Object> {
    public Object[] a = new Object[4];
    public int g;

    @Override
    public Iterator<Object> iterator() {
        return Arrays.asList(a).subList(0, g).iterator();
    }
}
