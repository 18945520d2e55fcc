/*
 * Abstract mutable list base that forwards size() to the abstract sizeOf and remove(int) to the
 * abstract removeAt. Subclasses implement those in place of the standard names.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class ListBase extends AbstractList implements List, kotlin.jvm.internal.markers.KMutableList {

    public ListBase() {}

    public ListBase(int i) {}

    public abstract int sizeOf();

    @Override
    public final int size() {
        return this.sizeOf();
    }

    public abstract Object removeAt(int i);

    @Override
    public final Object remove(int n) {
        return this.removeAt(n);
    }
}
