// Stand-in for kotlin.UByteArray: an unsigned array over a byte[] storage.
package unnamed;

import java.util.Arrays;

/** UByteArray value: the raw byte[] holds the unsigned bits. */
public final class ByteArrayWrapper {
    public final byte[] storage;

    public ByteArrayWrapper(byte[] storage) {
        this.storage = storage;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteArrayWrapper && Arrays.equals(storage, ((ByteArrayWrapper) other).storage);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(storage);
    }
}
