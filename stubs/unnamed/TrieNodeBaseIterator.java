// Stand-in for an obfuscated Compose persistent-map TrieNodeBaseIterator: walks one trie node's buffer.
package unnamed;

import java.util.Iterator;

/** Iterates the key/value slots of a node buffer: buffer, its dataSize and the index. */
public abstract class TrieNodeBaseIterator implements Iterator<Object> {
    public Object[] buffer = new Object[0];
    public int dataSize;
    public int index;

    @Override
    public boolean hasNext() {
        return index < dataSize;
    }
}
