package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Read-only character trie over a pack section. Layout (little endian):
 * <pre>
 * int32 nodeCount N   node 0 is unused ("no state"), node 1 is the root
 * int32 wordCount W
 * int32 depth         longest key (word tries); for the Japanese reading trie the most entries
 *                     one reading has (ShapeDataReader's row stride is (depth+1)*4)
 * N node records of 16 bytes:
 *   int32 firstChild  index of the first child; a node's children are contiguous, sorted by char
 *   int32 parent      0 for the root
 *   int32 wordId      id of the key ending here, or -1
 *   uint16 char       the char on the edge into this node
 *   uint16 childCount
 * int32 nodeOfWord[W] node index of each word id, to spell a word back
 * </pre>
 */
public final class TrieView {
    public final ByteBuffer buffer;
    public final int nodeCount;
    public final int wordCount;
    public final int depth;
    private final int wordTable;

    public TrieView(ByteBuffer source) {
        this.buffer = source.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        this.nodeCount = buffer.getInt(0);
        this.wordCount = buffer.getInt(4);
        this.depth = buffer.getInt(8);
        this.wordTable = 12 + nodeCount * 16;
        if (nodeCount < 2 || wordCount < 0 || (long) wordTable + 4L * wordCount > buffer.limit()) {
            throw new IllegalStateException("bad trie section");
        }
    }

    private int record(int node) {
        return 12 + node * 16;
    }

    public final int childStart(int node) {
        return buffer.getInt(record(node));
    }

    public final int childCount(int node) {
        return buffer.getShort(record(node) + 14) & 0xffff;
    }

    public final char charOf(int node) {
        return (char) buffer.getShort(record(node) + 12);
    }

    public final int parentOf(int node) {
        return buffer.getInt(record(node) + 4);
    }

    public final int wordIdOf(int node) {
        return buffer.getInt(record(node) + 8);
    }

    public final boolean isTerminal(int node) {
        return wordIdOf(node) >= 0;
    }

    /** The child of state reached by ch, or 0 when there is none. */
    public final int next(int state, char ch) {
        if (state <= 0) {
            return 0;
        }
        int low = childStart(state);
        int high = low + childCount(state) - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            char c = charOf(mid);
            if (c < ch) {
                low = mid + 1;
            } else if (c > ch) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return 0;
    }

    /** The state reached by the whole key from the root, or 0. */
    public final int find(CharSequence key) {
        int state = 1;
        for (int i = 0; i < key.length() && state != 0; i++) {
            state = next(state, key.charAt(i));
        }
        return state;
    }

    /** Word id of key, or -1. */
    public final int indexOf(CharSequence key) {
        int state = find(key);
        return state == 0 ? -1 : wordIdOf(state);
    }

    public final String wordAt(int wordId) {
        if (wordId < 0 || wordId >= wordCount) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int node = buffer.getInt(wordTable + wordId * 4);
        while (node > 1) {
            builder.append(charOf(node));
            node = parentOf(node);
        }
        return builder.reverse().toString();
    }
}
