// Stand-in for kotlin.collections.AbstractCollection: a read-only collection whose size is a().
package unnamed;

import java.util.AbstractCollection;

/** Read-only collection base: subclasses give a() (the size) and iterator(); mutators throw. */
public abstract class m extends AbstractCollection {
    public abstract int a();

    @Override
    public final int size() {
        return a();
    }
}
