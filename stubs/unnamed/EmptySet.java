// Stand-in for kotlin.collections.EmptySet: the shared read-only empty set.
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The one empty read-only set (Kotlin's emptySet()). */
public final class EmptySet extends AbstractSet implements java.io.Serializable {
    public static final EmptySet INSTANCE = new EmptySet();

    private EmptySet() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
