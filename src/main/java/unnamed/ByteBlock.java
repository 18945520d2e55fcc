/*
 * Immutable holder of an int, a byte array and a flag, stored as given.
 */
package unnamed;

public final class ByteBlock {
    public final int tierType;
    public final byte[] lemmaCount;
    public final boolean ordinal;

    public ByteBlock(int i, byte[] bArr, boolean z) {
        this.tierType = i;
        this.lemmaCount = bArr;
        this.ordinal = z;
    }
}
