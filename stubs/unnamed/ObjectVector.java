// Stand-in for Compose runtime's MutableVector: a growable array with public content and size.
package unnamed;

import java.util.Arrays;

/** A growable array: content[0 until size]. */
public final class ObjectVector {
    public Object[] content = new Object[16];
    public int size;

    public final void add(Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = item;
    }
}
