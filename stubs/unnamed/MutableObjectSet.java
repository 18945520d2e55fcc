// Stand-in for an obfuscated androidx.collection MutableScatterSet: a mutable set of watched objects.
package unnamed;

import java.util.LinkedHashSet;

/** A mutable set; add(x) adds x. */
public final class MutableObjectSet {
    public final LinkedHashSet<Object> items = new LinkedHashSet<>();

    public boolean add(Object item) {
        return items.add(item);
    }
}
