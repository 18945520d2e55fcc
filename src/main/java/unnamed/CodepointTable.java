/*
 * Reads the codepoint list of one entry out of a binary table held by a MetadataRepo. The table
 * uses relative offsets and vtables. loadTable finds this object's index in the repo's metadata
 * vector and fills a per-thread MetadataEntry with that entry's position and vtable. getCodepoint
 * and toString then read fields through it. The reader is reused per thread, so each loadTable
 * call on a thread overwrites the position set by the previous one.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
    /**
     * One reader per thread keeps threads from overwriting each other's position while still
     * avoiding a new allocation on each lookup.
     */
    public static final ThreadLocal threadLocalReader = new ThreadLocal<>();
    public final int index;
    public volatile int cursor = 0;
    public final MetadataRepo table;

    public CodepointTable(MetadataRepo table, int i) {
        this.table = table;
        this.index = i;
    }

    public final int getCodepoint(int i) {
        int offset;
        FlatTable reader = this.loadTable();
        // A zero field offset is treated as an absent field, and codepoint 0 is returned instead.
        if ((offset = reader.fieldOffset(16)) != 0) {
            ByteBuffer bb = (ByteBuffer) reader.buffer;
            int pos = offset + reader.position;
            // The field holds a relative offset to a vector: getInt(pos)+pos reaches its length
            // word, +4 skips it, and i*4 picks the i-th int. For example, pos 100, stored offset
            // 20 and i=2 read the int at 132. i is not bounds-checked.
            return bb.getInt(bb.getInt(pos) + pos + 4 + i * 4);
        }
        return 0;
    }

    public final MetadataEntry loadTable() {
        MetadataEntry entry = (MetadataEntry) threadLocalReader.get();
        if (entry == null) {
            entry = new MetadataEntry();
            threadLocalReader.set(entry);
        }

        FlatTable list = this.table.metadataList;
        // If this field is absent, the thread's reader keeps whatever position it held from an
        // earlier call.
        int offset = list.fieldOffset(6);
        if (offset != 0) {
            int vectorOffset = offset + list.position;
            // Follows the stored relative offset to the vector, then steps past its 4-byte length
            // word to the first element.
            vectorOffset += ((ByteBuffer) list.buffer).getInt(vectorOffset) + 4;
            int elementOffset = vectorOffset + this.index * 4;
            // Each vector element is itself an offset relative to its own slot, which gives the
            // table's start.
            int position = ((ByteBuffer) list.buffer).getInt(elementOffset) + elementOffset;
            ByteBuffer bb = (ByteBuffer) list.buffer;
            entry.buffer = bb;
            if (bb != null) {
                entry.position = position;
                // The table's first int is a signed distance back to its vtable, and the vtable's
                // first short is its size.
                position -= bb.getInt(position);
                entry.vtableStart = position;
                entry.vtableSize = ((ByteBuffer) entry.buffer).getShort(position);
            } else {
                entry.position = 0;
                entry.vtableStart = 0;
                entry.vtableSize = 0;
            }
        }

        return entry;
    }

    @Override
    public final String toString() {
        int j;
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(", id:");
        FlatTable reader = this.loadTable();
        j = reader.fieldOffset(4);

        // Field 4 is printed in hex as the id, or 0 when it is absent.
        builder.append(Integer.toHexString(j != 0 ? ((ByteBuffer) reader.buffer).getInt(j + reader.position) : 0));
        builder.append(", codepoints:");
        FlatTable t = this.loadTable();
        j = t.fieldOffset(16);
        int size = 0;
        if (j != 0) {
            int index = j + t.position;
            // The codepoint count comes from the vector's length word; it stays 0 when the field
            // is absent, so the loop prints nothing.
            index += ((ByteBuffer) t.buffer).getInt(index);
            size = ((ByteBuffer) t.buffer).getInt(index);
        }

        for (j = 0; j < size; ++j) {
            builder.append(Integer.toHexString(this.getCodepoint(j)));
            builder.append(" ");
        }

        return builder.toString();
    }
}
