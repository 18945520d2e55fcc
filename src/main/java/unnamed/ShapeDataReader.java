/*
 * Reads a memory-mapped dictionary made of two tries, an entry table and a connection-cost matrix.
 * The constructor wraps the first two buffers as TrieView, takes little-endian duplicates of the
 * other two, and reads matrixSize and unknownId from a metadata string. Entry records sit after
 * the header's rows in data, and matrix cells are 16-bit values addressed by two ids.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ShapeDataReader {
    public static final ShapeDataReaderCompanion Companion = new ShapeDataReaderCompanion();
    public final TrieView header;
    public final TrieView glyphIndex;
    public final ByteBuffer data;
    public final ByteBuffer matrixData;
    public final int matrixSize;
    public final int unknownId;
    public final int rowStride;

    public ShapeDataReader(MappedByteBuffer mappedByteBuffer, MappedByteBuffer mappedByteBuffer2, MappedByteBuffer mappedByteBuffer3, MappedByteBuffer mappedByteBuffer4, String str) {
        this.header = new TrieView(mappedByteBuffer);
        this.glyphIndex = new TrieView(mappedByteBuffer2);
        // duplicate gives these views their own position and byte order, leaving the mapped
        // buffers that were passed in unchanged.
        this.data = mappedByteBuffer3.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        this.matrixData = mappedByteBuffer4.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        String group;
        String group2;
        // Takes the first run of digits after a quoted matrixSize key, so "matrixSize": 1316 gives
        // 1316. If the key is absent, construction ends with an illegal-state error.
        Pattern pattern = Pattern.compile("\"matrixSize\"\\s*:\\s*(\\d+)");
        pattern.getClass();
        Matcher matcher = pattern.matcher(str);
        matcher.getClass();
        RegexMatch b = FloatFormat.findMatch(matcher, 0, str);
        if (b != null && (group = (String) b.getResult().get(1)) != null) {
            this.matrixSize = Integer.parseInt(group);
            Pattern pattern2 = Pattern.compile("\"unknownId\"\\s*:\\s*(\\d+)");
            pattern2.getClass();
            Matcher matcher2 = pattern2.matcher(str);
            matcher2.getClass();
            RegexMatch b2 = FloatFormat.findMatch(matcher2, 0, str);
            if (b2 != null && (group2 = (String) b2.getResult().get(1)) != null) {
                this.unknownId = Integer.parseInt(group2);
                // Each header row takes depth + 1 four-byte ints, so depth 3 gives 16 bytes per
                // row.
                this.rowStride = (this.header.depth + 1) * 4;
                return;
            }
            TransferCurve.throwIllegalState("meta lacks unknownId");
            throw null;
        }
        TransferCurve.throwIllegalState("meta lacks matrixSize");
        throw null;
    }

    public final int getShort(int i, int i2) {
        // Row-major 2-byte cells: with matrixSize 10, cell (2, 3) is at byte (2*10 + 3)*2 = 46.
        return this.matrixData.getShort((((i * this.matrixSize) + i2) * 2) + 0);
    }

    /** The readings trie (TaggedHolder.kt's data.trie). */
    public final TrieView getTrie() {
        return header;
    }

    /** The entries as TaggedHolder.kt reads them (data.words.surfaceOf): this reader. */
    public final ShapeDataReader getWords() {
        return this;
    }

    /** The written form of dictionary entry entry (12-byte entries follow the reading rows). */
    public final String surfaceOf(int entry) {
        // With wordCount 100 and rowStride 16, the entry table starts at byte 1600, so entry 2
        // reads the int at 1624 and looks that index up in glyphIndex.
        return glyphIndex.wordAt(data.getInt(header.wordCount * rowStride + entry * 12));
    }

    /** Cost of a word with right id right followed by one with left id left (0 = sentence start/end); 0 out of range. */
    public final int connectionCost(int right, int left) {
        if (right < 0 || left < 0 || right >= matrixSize || left >= matrixSize) {
            return 0;
        }
        return getShort(right, left);
    }
}
