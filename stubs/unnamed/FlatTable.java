// Stand-in for FlatBuffers' Table: a table read in place from a ByteBuffer.
package unnamed;

import java.nio.ByteBuffer;

/** A FlatBuffers table at position in buffer, with its vtable (start and size in bytes). */
public abstract class FlatTable {
    public Object buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    /** Offset of the field in vtable slot vtableOffset (4, 6, 8, ...) from the table position, or 0 when absent. */
    public final int fieldOffset(int vtableOffset) {
        return vtableOffset < vtableSize ? ((ByteBuffer) buffer).getShort(vtableStart + vtableOffset) : 0;
    }
}
