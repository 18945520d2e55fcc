/*
 * Iterates over a persistent hash map builder and supports removal. A path array of trie entries
 * leads from the root to the current entry. next records the key it returns and allows one remove.
 * remove deletes that key through the builder and rebuilds the path by the hash of the next key,
 * because removal can reshape the trie. Comparing the builder's modCount with expectedModCount
 * catches changes made outside this iterator.
 */
package unnamed;

import java.util.ConcurrentModificationException;

/**
 * An iterator over a map builder that supports removal.
 */
public class PersistentMapIterator extends MapIteratorBase {

    /**
     * Key of the entry last returned by next; remove deletes this key.
     */
    public Object lastKey;

    /**
     * Allows exactly one remove after each next.
     */
    public boolean canRemove;

    public final PersistentHashMapBuilder map;

    /**
     * Updated after this iterator's own remove so that its change does not count as concurrent.
     */
    public int expectedModCount;

    public PersistentMapIterator(PersistentHashMapBuilder builder, TrieEntry[] path) {
        super(builder.root, path);
        this.map = builder;
        this.expectedModCount = builder.modCount;
    }

    /**
     * Rebuilds the path from [level] down to the entry holding [key] inside [node].
     */
    public final void insertEntry(int hash, TrieNode node, Object key, int level) {
        // Each level uses 5 hash bits. Past shift 30 all bits are used, so the node is a collision
        // node and is searched linearly.
        int shift = level * 5;
        TrieEntry[] path = this.path;
        if(shift > 30) {  // hash collision nodes
            TrieEntry pe = path[level];
            int len = node.buffer.length;
            pe.reset(node.buffer, len, 0);
            // The collision buffer stores key and value side by side, so the scan steps by 2; the
            // key must be present or the scan runs off the buffer.
            while(ObjectUtil.areEqual(path[level].buffer[path[level].index], key) == false)
                path[level].index += 2;
            this.pathIndex = level;
            return;
        }
        else {
            // Bit for this level's 5-bit hash segment; for example, segment 3 gives 1 << 3 = 8.
            int bp = 1 << BaseInputState.indexSegment(hash, shift);
            if(node.hasEntryAt(bp)) {
                int index = node.entryKeyIndex(bp);
                TrieEntry pe = path[level];
                // The entry part of the buffer holds two slots per set bit of dataMap, so 3
                // entries give length 6.
                int len = Integer.bitCount(node.dataMap) * 2;
                pe.reset(node.buffer, len, index);
                this.pathIndex = level;
                return;
            }
            else {
                int ci = node.nodeIndex(bp);
                TrieNode childNode = node.nodeAtIndex(ci);

                TrieEntry pe = path[level];
                int len = Integer.bitCount(node.dataMap) * 2;
                // The key lives deeper, so this level points at the child's slot and the path
                // continues one level down.
                pe.reset(node.buffer, len, ci);
                insertEntry(hash, childNode, key, level + 1);
                return;
            }
        }
    }

    @Override
    public final Object next() {
        if (this.map.modCount != this.expectedModCount)
            throw new ConcurrentModificationException();
        if(this.hasMore == false) {
            TransferCurve.throwNoSuchElement();
            return null;
        }
        else {
            TrieEntry pe = this.path[pathIndex];
            // The key is captured before the base next advances the path.
            this.lastKey = pe.buffer[pe.index];
            this.canRemove = true;
            return super.next();
        }
    }

    @Override
    public final void remove() {
        if (!this.canRemove) throw new IllegalStateException();
        boolean hasMore = this.hasMore;
        PersistentHashMapBuilder builder = this.map;
        if(hasMore) {
            if(hasMore == false) {
                TransferCurve.throwNoSuchElement();
                return;
            }
            else {
                TrieEntry pe = this.path[pathIndex];
                // The key the iterator will return next; its hash is used to rebuild the path
                // after the removal changes the trie.
                Object rootValue = pe.buffer[pe.index];

                Object key = this.lastKey;
                ComposeHelpers.asMutableMap(builder).remove(key);
                this.insertEntry(rootValue != null ? rootValue.hashCode() : 0, builder.root, rootValue, 0);
            }
        }
        else {
            Object key = this.lastKey;
            ComposeHelpers.asMutableMap(builder).remove(key);
        }
        this.lastKey = null;
        this.canRemove = false;
        // Syncing here keeps the following next from throwing ConcurrentModificationException for
        // this removal.
        this.expectedModCount = builder.modCount;
    }
}
