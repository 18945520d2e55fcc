// Stand-in for kotlinx.collections.immutable's TrieNode: one node of a persistent hash map's trie (CHAMP).
package unnamed;

import java.util.Objects;

/**
 * A trie node. buffer holds the entries as key/value pairs first (one per bit of dataMap, in bit
 * order), then the child nodes from the end backwards (one per bit of nodeMap). Each level takes 5
 * hash bits; below shift 30 a node is a collision node holding only pairs. Nodes are never changed:
 * every edit returns a new node and reports to the builder (previousValue, size).
 */
public final class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(0, 0, new Object[0]);
    private static final Object MISSING = new Object();

    public final int dataMap;
    public final int nodeMap;
    public final Object[] buffer;

    public TrieNode(int dataMap, int nodeMap, Object[] buffer) {
        this.dataMap = dataMap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
    }

    public boolean hasEntryAt(int bit) {
        return (dataMap & bit) != 0;
    }

    private boolean hasNodeAt(int bit) {
        return (nodeMap & bit) != 0;
    }

    public int entryKeyIndex(int bit) {
        return 2 * Integer.bitCount(dataMap & (bit - 1));
    }

    public int nodeIndex(int bit) {
        return buffer.length - 1 - Integer.bitCount(nodeMap & (bit - 1));
    }

    public TrieNode nodeAtIndex(int index) {
        return (TrieNode) buffer[index];
    }

    private static int bit(int hash, int shift) {
        return 1 << BaseInputState.indexSegment(hash, shift);
    }

    private static int hashOf(Object key) {
        return key != null ? key.hashCode() : 0;
    }

    private Object lookup(int hash, int shift, Object key) {
        TrieNode node = this;
        for (int s = shift; ; s += 5) {
            if (s > 30) {
                for (int i = 0; i < node.buffer.length; i += 2) {
                    if (Objects.equals(key, node.buffer[i])) return node.buffer[i + 1];
                }
                return MISSING;
            }
            int bit = bit(hash, s);
            if (node.hasEntryAt(bit)) {
                int i = node.entryKeyIndex(bit);
                return Objects.equals(key, node.buffer[i]) ? node.buffer[i + 1] : MISSING;
            }
            if (!node.hasNodeAt(bit)) return MISSING;
            node = node.nodeAtIndex(node.nodeIndex(bit));
        }
    }

    public boolean containsKey(int hash, int shift, Object key) {
        return lookup(hash, shift, key) != MISSING;
    }

    public Object get(int hash, int shift, Object key) {
        Object value = lookup(hash, shift, key);
        return value == MISSING ? null : value;
    }

    private static Object[] insertPair(Object[] buffer, int at, Object key, Object value) {
        Object[] copy = new Object[buffer.length + 2];
        System.arraycopy(buffer, 0, copy, 0, at);
        copy[at] = key;
        copy[at + 1] = value;
        System.arraycopy(buffer, at, copy, at + 2, buffer.length - at);
        return copy;
    }

    private static Object[] removeSlots(Object[] buffer, int at, int count) {
        Object[] copy = new Object[buffer.length - count];
        System.arraycopy(buffer, 0, copy, 0, at);
        System.arraycopy(buffer, at + count, copy, at, buffer.length - at - count);
        return copy;
    }

    /**
     * Every change clones the whole buffer into a new node, including edits made through a
     * builder; the kotlinx.collections.immutable TrieNode edits nodes the builder owns in place.
     */
    private TrieNode withSlot(int index, Object value) {
        Object[] copy = buffer.clone();
        copy[index] = value;
        return new TrieNode(dataMap, nodeMap, copy);
    }

    /** A node holding two entries whose hashes agree below shift. */
    private static TrieNode pair(int hash1, Object key1, Object value1, int hash2, Object key2, Object value2, int shift) {
        if (shift > 30) return new TrieNode(0, 0, new Object[]{key1, value1, key2, value2});
        int bit1 = bit(hash1, shift), bit2 = bit(hash2, shift);
        if (bit1 == bit2) {
            return new TrieNode(0, bit1, new Object[]{pair(hash1, key1, value1, hash2, key2, value2, shift + 5)});
        }
        return Integer.compareUnsigned(bit1, bit2) < 0 ? new TrieNode(bit1 | bit2, 0, new Object[]{key1, value1, key2, value2})
                : new TrieNode(bit1 | bit2, 0, new Object[]{key2, value2, key1, value1});
    }

    public TrieNode put(int hash, Object key, Object value, int shift, PersistentHashMapBuilder builder) {
        if (shift > 30) {
            for (int i = 0; i < buffer.length; i += 2) {
                if (Objects.equals(key, buffer[i])) {
                    builder.previousValue = buffer[i + 1];
                    return buffer[i + 1] == value ? this : withSlot(i + 1, value);
                }
            }
            builder.updateSize(builder.size + 1);
            return new TrieNode(0, 0, insertPair(buffer, buffer.length, key, value));
        }
        int bit = bit(hash, shift);
        if (hasEntryAt(bit)) {
            int i = entryKeyIndex(bit);
            if (Objects.equals(key, buffer[i])) {
                builder.previousValue = buffer[i + 1];
                return buffer[i + 1] == value ? this : withSlot(i + 1, value);
            }
            builder.updateSize(builder.size + 1);
            TrieNode child = pair(hashOf(buffer[i]), buffer[i], buffer[i + 1], hash, key, value, shift + 5);
            // The entry moves down into a new child node, placed among the nodes at the end.
            Object[] rest = removeSlots(buffer, i, 2);
            int newNodeMap = nodeMap | bit;
            Object[] withChild = new Object[rest.length + 1];
            int at = withChild.length - 1 - Integer.bitCount(newNodeMap & (bit - 1));
            System.arraycopy(rest, 0, withChild, 0, at);
            withChild[at] = child;
            System.arraycopy(rest, at, withChild, at + 1, rest.length - at);
            return new TrieNode(dataMap ^ bit, newNodeMap, withChild);
        }
        if (hasNodeAt(bit)) {
            int index = nodeIndex(bit);
            TrieNode child = nodeAtIndex(index);
            TrieNode changed = child.put(hash, key, value, shift + 5, builder);
            return changed == child ? this : withSlot(index, changed);
        }
        builder.updateSize(builder.size + 1);
        return new TrieNode(dataMap | bit, nodeMap, insertPair(buffer, entryKeyIndex(bit), key, value));
    }

    public TrieNode remove(int hash, Object key, int shift, PersistentHashMapBuilder builder) {
        return remove(hash, key, null, false, shift, builder);
    }

    /** Removes key only while it maps to value. */
    public TrieNode removeEntry(int hash, Object key, Object value, int shift, PersistentHashMapBuilder builder) {
        return remove(hash, key, value, true, shift, builder);
    }

    private TrieNode remove(int hash, Object key, Object value, boolean matchValue, int shift, PersistentHashMapBuilder builder) {
        if (shift > 30) {
            for (int i = 0; i < buffer.length; i += 2) {
                if (Objects.equals(key, buffer[i])) {
                    if (matchValue && !Objects.equals(value, buffer[i + 1])) return this;
                    builder.previousValue = buffer[i + 1];
                    builder.updateSize(builder.size - 1);
                    return new TrieNode(0, 0, removeSlots(buffer, i, 2));
                }
            }
            return this;
        }
        int bit = bit(hash, shift);
        if (hasEntryAt(bit)) {
            int i = entryKeyIndex(bit);
            if (!Objects.equals(key, buffer[i]) || (matchValue && !Objects.equals(value, buffer[i + 1]))) return this;
            builder.previousValue = buffer[i + 1];
            builder.updateSize(builder.size - 1);
            return new TrieNode(dataMap ^ bit, nodeMap, removeSlots(buffer, i, 2));
        }
        if (hasNodeAt(bit)) {
            int index = nodeIndex(bit);
            TrieNode child = nodeAtIndex(index);
            TrieNode changed = child.remove(hash, key, value, matchValue, shift + 5, builder);
            if (changed == child) return this;
            // Only a child that is left empty is dropped, so a child left with a single entry
            // stays a child node here; the kotlinx.collections.immutable TrieNode instead lifts
            // such an entry back into its parent.
            if (changed.buffer.length == 0) return new TrieNode(dataMap, nodeMap ^ bit, removeSlots(buffer, index, 1));
            return withSlot(index, changed);
        }
        return this;
    }

    /** Puts every entry of other; shared counts the keys both held. */
    public TrieNode putAll(TrieNode other, int shift, IntHolder shared, PersistentHashMapBuilder builder) {
        TrieNode result = this;
        int data = other.nodeMap == 0 && other.dataMap == 0 ? other.buffer.length : 2 * Integer.bitCount(other.dataMap);
        for (int i = 0; i < data; i += 2) {
            int hash = hashOf(other.buffer[i]);
            if (result.containsKey(hash, shift, other.buffer[i])) shared.value++;
            result = result.put(hash, other.buffer[i], other.buffer[i + 1], shift, builder);
        }
        for (int i = data; i < other.buffer.length; i++) {
            result = result.putAll((TrieNode) other.buffer[i], shift, shared, builder);
        }
        return result;
    }
}
