// Stand-in for kotlin.collections.AbstractCollection: a read-only collection whose size is getSize().
package unnamed;

import java.util.AbstractCollection;

/** Read-only collection base: subclasses give getSize() and iterator(); mutators throw. */
public abstract class ReadOnlyCollection extends AbstractCollection {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
