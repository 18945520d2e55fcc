package unnamed;

import java.util.Arrays;

/**
 * A growable long buffer in which only the first position entries of buffer hold data.
 */
public final class ULongArrayBuilder extends PrimitiveArrayBuilder {
    public long[] buffer;
    public int position;

    @Override
    public final Object build() {
        return new LongArrayWrapper(Arrays.copyOf(this.buffer, this.position));
    }

    @Override
    public final void ensureCapacity(int capacity) {
        long[] current = this.buffer;
        if (current.length < capacity) {
            // Grows to the larger of capacity and twice the current length. An empty array grows straight
            // to capacity.
            int length = current.length * 2;
            if (capacity < length) {
                capacity = length;
            }
            this.buffer = Arrays.copyOf(current, capacity);
        }
    }

    @Override
    public final int getPosition() {
        return this.position;
    }
}
