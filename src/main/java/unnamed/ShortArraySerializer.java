/*
 * Serializes short arrays element by element. size reports the length, and writeContent encodes
 * each index as an element followed by its short. Decoding fills a ShortBuilder through
 * readElement, starting from toBuilder on an existing array or from empty.
 */
package unnamed;

public final class ShortArraySerializer extends ArraySerializerBase {

    public static final ShortArraySerializer SHORT_ARRAY_SERIALIZER;

    @Override
    public final int size(Object value) {
        short[] s = (short[]) value;
        s.getClass();
        return s.length;
    }

    @Override
    public final void readElement(
            ValueReader input, int index, Object builder) {
        ShortBuilder b = (ShortBuilder) builder;
        b.getClass();
        short value = input.readShort(descriptor, index);
        PrimitiveArrayBuilder.ensureCapacity(b);
        short[] data = b.data;
        // ensureCapacity runs first, and position is post-incremented, so each value goes into the
        // next free slot.
        int pos = b.position++;
        data[pos] = value;
    }

    @Override
    public final Object toBuilder(Object value) {
        short[] s = (short[]) value;
        s.getClass();
        ShortBuilder builder = new ShortBuilder();
        builder.data = s;
        // Setting position to the array length means newly read elements are appended after the
        // existing ones.
        builder.position = s.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new short[0];
    }

    @Override
    public final void writeContent(
            Encoder output, Object value, int size) {
        short[] value1 = (short[]) value;
        output.getClass();
        value1.getClass();
        int i = 0;
        // Only the first size elements are written, so size may be smaller than the array length.
        while (i < size) {
            int index = i;
            short v = value1[index];
            output.encodeElement(descriptor, index);
            output.encodeShort(v);
            ++i;
        }
    }

    static {
        // Shared instance that uses ShortSerializer for its elements.
        SHORT_ARRAY_SERIALIZER = new ShortArraySerializer(ShortSerializer.INSTANCE);
    }

    public ShortArraySerializer(KSerializer serialValue) {
        super(serialValue);
    }
}
