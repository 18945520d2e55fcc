package unnamed;

import java.util.Iterator;

public final class PersistentHashMapValues extends ReadOnlyCollection {
    public final PersistentHashMap map;

    public PersistentHashMapValues(PersistentHashMap map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        // The size comes from map.size, and membership checks delegate to map.
        return this.map.size;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        TrieNode node = this.map.node;
        // Each iterator gets eight fresh TrieEntry objects, so iterators share no state.
        TrieEntry[] iterators = new TrieEntry[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new TrieEntry((byte) 2);
        }
        return new MapIteratorBase(node, iterators);
    }
}
