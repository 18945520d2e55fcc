// Stand-in for an obfuscated Compose persistent-map TrieNodeBaseIterator: walks one trie node's buffer.
package unnamed;

import java.util.Iterator;

/** Iterates the key/value slots of a node buffer: e is the buffer, f the data size, g the index. */
public abstract class l92 implements Iterator<Object> {
    public Object[] e = new Object[0];
    public int f;
    public int g;

    @Override
    public boolean hasNext() {
        return g < f;
    }
}
