// Stand-in for kotlin.ULongArray: an unsigned array over a long[] storage.
package unnamed;

import java.util.Arrays;

/** ULongArray value: the raw long[] holds the unsigned bits. */
public final class LongArrayWrapper {
    public final long[] storage;

    public LongArrayWrapper(long[] storage) {
        this.storage = storage;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongArrayWrapper && Arrays.equals(storage, ((LongArrayWrapper) other).storage);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(storage);
    }
}
