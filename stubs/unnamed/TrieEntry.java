// Stand-in for kotlinx.collections.immutable's TrieNodeBaseIterator: walks the pairs of one trie node's buffer.
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;

/**
 * One level of a trie iterator path: buffer is the node's buffer, dataSize the length of its pair
 * part, index the position (a key while below dataSize, a child node after). next() gives an
 * entry (kind 0), a key (kind 1) or a value (kind 2).
 */
public final class TrieEntry implements Iterator {
    public Object[] buffer = new Object[0];
    public int dataSize;
    public int index;
    public final byte kind;

    public TrieEntry(byte kind) {
        this.kind = kind;
    }

    public void reset(Object[] buffer, int dataSize, int index) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = index;
    }

    public boolean hasNextKey() {
        return index < dataSize;
    }

    public boolean hasNextNode() {
        return index >= dataSize && index < buffer.length;
    }

    public TrieNode currentNode() {
        return (TrieNode) buffer[index];
    }

    public void moveToNextNode() {
        index++;
    }

    @Override
    public boolean hasNext() {
        return hasNextKey();
    }

    @Override
    public Object next() {
        int at = index;
        index += 2;
        switch (kind) {
            case 0:
                return new AbstractMap.SimpleImmutableEntry(buffer[at], buffer[at + 1]);
            case 1:
                return buffer[at];
            default:
                return buffer[at + 1];
        }
    }
}
