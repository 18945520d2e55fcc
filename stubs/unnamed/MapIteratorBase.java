// Stand-in for kotlinx.collections.immutable's PersistentHashMapBaseIterator: walks a trie depth-first through a path of TrieEntry levels.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** path[i] walks the node at depth i; pathIndex is the level holding the next pair; hasMore whether one is left. */
public class MapIteratorBase implements Iterator {
    public final TrieEntry[] path;
    public int pathIndex;
    public boolean hasMore = true;

    public MapIteratorBase(TrieNode root, TrieEntry[] path) {
        this.path = path;
        path[0].reset(root.buffer, 2 * Integer.bitCount(root.dataMap), 0);
        this.pathIndex = 0;
        ensureNextEntryIsReady();
    }

    /** Descends from level into child nodes until one with pairs; returns its level or -1. */
    private int moveToNextNodeWithData(int level) {
        if (path[level].hasNextKey()) return level;
        if (path[level].hasNextNode()) {
            TrieNode node = path[level].currentNode();
            // The level below the last hash level holds collision nodes: pairs only.
            int dataSize = level == path.length - 2 ? node.buffer.length : 2 * Integer.bitCount(node.dataMap);
            path[level + 1].reset(node.buffer, dataSize, 0);
            return moveToNextNodeWithData(level + 1);
        }
        return -1;
    }

    private void ensureNextEntryIsReady() {
        if (path[pathIndex].hasNextKey()) return;
        for (int level = pathIndex; level >= 0; level--) {
            int found = moveToNextNodeWithData(level);
            if (found == -1 && path[level].hasNextNode()) {
                path[level].moveToNextNode();
                found = moveToNextNodeWithData(level);
            }
            if (found != -1) {
                pathIndex = found;
                return;
            }
            if (level > 0) path[level - 1].moveToNextNode();
            path[level].reset(new Object[0], 0, 0);
        }
        hasMore = false;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Object next() {
        if (!hasMore) throw new NoSuchElementException();
        Object result = path[pathIndex].next();
        ensureNextEntryIsReady();
        return result;
    }
}
