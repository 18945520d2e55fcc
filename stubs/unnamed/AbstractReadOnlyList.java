// Stand-in for kotlin.collections.AbstractList: a read-only list whose size is getSize().
package unnamed;

import java.util.AbstractList;

/** Read-only list base: subclasses give getSize() and get(i); mutators throw. */
public abstract class AbstractReadOnlyList extends AbstractList {
    /** The argument is the decompiled constructor's unused marker. */
    public AbstractReadOnlyList(int unused) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
