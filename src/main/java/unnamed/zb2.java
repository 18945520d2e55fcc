package unnamed;

import java.util.Arrays;

/**
 * A growable long buffer in which only the first b entries of a hold data.
 */
public final class zb2 extends PrimitiveArrayBuilder {
    public long[] a;
    public int b;

    @Override
    public final Object build() {
        return new LongArrayWrapper(Arrays.copyOf(this.a, this.b));
    }

    @Override
    public final void ensureCapacity(int i) {
        long[] jArr = this.a;
        if (jArr.length < i) {
            // Grows to the larger of i and twice the current length. An empty array grows straight
            // to i.
            int length = jArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.a = Arrays.copyOf(jArr, i);
        }
    }

    @Override
    public final int getPosition() {
        return this.b;
    }
}
