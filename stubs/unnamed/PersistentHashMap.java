// Stand-in for kotlinx.collections.immutable's PersistentHashMap: an unchangeable map over a TrieNode trie.
package unnamed;

import java.util.AbstractMap;
import java.util.Set;

/** An unchangeable hash map; edits go through a PersistentHashMapBuilder, whose build() gives a new map. */
public final class PersistentHashMap extends AbstractMap {
    public final TrieNode node;
    public final int size;

    public PersistentHashMap(TrieNode node, int size) {
        this.node = node;
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return node.containsKey(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public Object get(Object key) {
        return node.get(key != null ? key.hashCode() : 0, 0, key);
    }

    /** Entries, read through a builder of their own (removing through it leaves this map as it is). */
    @Override
    public Set entrySet() {
        return new MapView(new PersistentHashMapBuilder(this), (byte) 0);
    }
}
