// Stand-in for kotlinx.serialization's ShortArrayBuilder.
package unnamed;

import java.util.Arrays;

/** Growable short buffer; the first position entries hold data. */
public final class ShortBuilder extends PrimitiveArrayBuilder {
    public short[] data = new short[0];
    public int position;

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public void ensureCapacity(int required) {
        if (data.length < required) {
            data = Arrays.copyOf(data, Math.max(required, data.length * 2));
        }
    }

    @Override
    public Object build() {
        return Arrays.copyOf(data, position);
    }
}
