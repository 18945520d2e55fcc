package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Hanja for Hangul words, from the ko pack. "hanja.index" is a TrieView over the Hangul readings
 * (word id = row). "hanja.data" (little endian): int32 rowCount R, int32 start[R+1] (byte offsets
 * into the text that follows), then UTF-8 text where row r holds its hanja words separated by
 * tabs, most common first.
 */
public final class AdjacencyMap {
    public final ByteBuffer data;
    public final TrieView index;
    private final int rows;

    public AdjacencyMap(ByteBuffer data, ByteBuffer index) {
        this.data = data.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        this.index = new TrieView(index);
        this.rows = this.data.getInt(0);
    }

    /** The hanja spellings of a Hangul word; empty when it has none. */
    public final List<String> lookup(String text) {
        int row = index.indexOf(text);
        if (row < 0 || row >= rows) {
            return Collections.emptyList();
        }
        int base = 4 + (rows + 1) * 4;
        int start = data.getInt(4 + row * 4);
        int end = data.getInt(8 + row * 4);
        byte[] bytes = new byte[end - start];
        ByteBuffer slice = data.duplicate();
        slice.position(base + start);
        slice.get(bytes);
        return Arrays.asList(new String(bytes, StandardCharsets.UTF_8).split("\t"));
    }
}
