package unnamed;

import java.nio.ByteBuffer;

public final class VarIntReader {

    // Reads a variable-length integer stored as 7-bit groups, low group first.
    public static final int readVarInt(ByteBuffer buffer) {
        int value = 0;
        int shift = 0;
        // Reading stops at the first byte below 0x80; 0xAC 0x02 reads as 0x2C + (2 << 7) = 300.
        while (true) {
            byte b = buffer.get();
            value = value | ((b & 0x7F) << shift);
            if ((b & 0xFF) < 0x80) {
                return value;
            }
            shift = shift + 7;
        }
    }
}
