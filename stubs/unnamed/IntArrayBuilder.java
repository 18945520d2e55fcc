// Stand-in for kotlinx.serialization's IntArrayBuilder.
package unnamed;

import java.util.Arrays;

/** Growable int buffer; the first position entries hold data. */
public final class IntArrayBuilder extends PrimitiveArrayBuilder {
    public int[] buffer = new int[0];
    public int position;

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public void ensureCapacity(int required) {
        if (buffer.length < required) {
            buffer = Arrays.copyOf(buffer, Math.max(required, buffer.length * 2));
        }
    }

    @Override
    public Object build() {
        return Arrays.copyOf(buffer, position);
    }
}
