// Stand-in for kotlin.UShortArray: an unsigned array over a short[] storage.
package unnamed;

import java.util.Arrays;

/** UShortArray value: the raw short[] holds the unsigned bits. */
public final class ShortData {
    public final short[] storage;

    public ShortData(short[] storage) {
        this.storage = storage;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShortData && Arrays.equals(storage, ((ShortData) other).storage);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(storage);
    }
}
