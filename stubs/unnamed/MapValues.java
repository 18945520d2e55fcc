// Stand-in for kotlinx.collections.immutable's builder values collection: a live view of a PersistentHashMapBuilder's values.
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/** The builder's values; removing through the iterator removes the entry from the builder. */
public final class MapValues extends AbstractCollection {
    public final PersistentHashMapBuilder builder;
    public final byte kind;

    public MapValues(PersistentHashMapBuilder builder, byte kind) {
        this.builder = builder;
        this.kind = kind;
    }

    /** An iterator path (one level per trie depth, plus the collision level) giving items of the kind (TrieEntry). */
    static TrieEntry[] path(byte kind) {
        TrieEntry[] path = new TrieEntry[8];
        for (int i = 0; i < path.length; i++) {
            path[i] = new TrieEntry(kind);
        }
        return path;
    }

    @Override
    public int size() {
        return builder.size;
    }

    @Override
    public Iterator iterator() {
        return new PersistentMapIterator(builder, path((byte) 2));
    }
}
