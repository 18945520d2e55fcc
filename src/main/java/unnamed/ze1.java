package unnamed;

import java.util.Iterator;

public final class ze1 extends ReadOnlyCollection {
    public final PersistentHashMap e;

    public ze1(PersistentHashMap e) {
        this.e = e;
    }

    @Override
    public final int getSize() {
        // The size comes from e.f, and membership checks delegate to e.
        return this.e.size;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.e.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        TrieNode node = this.e.node;
        // Each iterator gets eight fresh m92 objects, so iterators share no state.
        TrieEntry[] iterators = new TrieEntry[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new TrieEntry((byte) 2);
        }
        return new MapIteratorBase(node, iterators);
    }
}
