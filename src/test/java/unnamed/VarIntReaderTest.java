/*
 * Checks that readVarInt takes seven bits per byte, lowest group first, and leaves the buffer at
 * the next value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import org.junit.Test;

public class VarIntReaderTest {
    @Test
    public void readsLowGroupFirstAndStopsAfterTheLastGroup() {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {(byte) 0xAC, 0x02, 0x05});
        // 0xAC gives 44 with its top bit set, so 0x02 follows as 2 * 128: 44 + 256 = 300.
        assertEquals(300, VarIntReader.readVarInt(buffer));
        assertEquals(5, VarIntReader.readVarInt(buffer));
    }
}
