// Stand-in for kotlin.collections.EmptyList: the shared read-only empty list.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The one empty read-only list (Kotlin's emptyList()). */
public final class EmptyList extends AbstractList implements RandomAccess, java.io.Serializable {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
