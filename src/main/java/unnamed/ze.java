package unnamed;

import java.util.Arrays;

/**
 * A growable boolean buffer in which only the first b entries of a hold data.
 */
public final class ze extends PrimitiveArrayBuilder {
    public boolean[] a;
    public int b;

    @Override
    public final Object build() {
        // Returns a copy trimmed to b entries, so later writes do not affect it.
        return Arrays.copyOf(this.a, this.b);
    }

    @Override
    public final void ensureCapacity(int i) {
        boolean[] zArr = this.a;
        if (zArr.length < i) {
            int length = zArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.a = Arrays.copyOf(zArr, i);
        }
    }

    @Override
    public final int getPosition() {
        return this.b;
    }
}
