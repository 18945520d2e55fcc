package unnamed;

import java.util.Arrays;

/**
 * A growable boolean buffer in which only the first position entries of buffer hold data.
 */
public final class BooleanArrayBuilder extends PrimitiveArrayBuilder {
    public boolean[] buffer;
    public int position;

    @Override
    public final Object build() {
        // Returns a copy trimmed to position entries, so later writes do not affect it.
        return Arrays.copyOf(this.buffer, this.position);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        boolean[] current = this.buffer;
        if (current.length < capacity) {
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
