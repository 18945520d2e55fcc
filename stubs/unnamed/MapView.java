// Stand-in for kotlinx.collections.immutable's builder entry and key sets: live views of a PersistentHashMapBuilder.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/** The builder's entries (kind 0) or keys (kind 1); removing through the iterator removes from the builder. */
public final class MapView extends AbstractSet {
    public final PersistentHashMapBuilder builder;
    public final byte kind;

    public MapView(PersistentHashMapBuilder builder, byte kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public int size() {
        return builder.size;
    }

    @Override
    public Iterator iterator() {
        return new PersistentMapIterator(builder, MapValues.path(kind));
    }
}
