/*
 * Serializes int arrays through the shared array serializer base. writeContent emits each int with
 * its index. Decoding appends each value read by readElement to an IntArrayBuilder, and toBuilder
 * seeds that builder from an existing array. empty supplies a zero-length array.
 */
package unnamed;

public final class IntArraySerializer extends ArraySerializerBase {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntSerializer.INSTANCE);

    @Override
    public final Object empty() {
        return new int[0];
    }

    @Override
    public final int size(Object array) {
        return ((int[]) array).length;
    }

    @Override
    public final void readElement(ValueReader decoder, int index, Object builder) {
        IntArrayBuilder intBuilder = (IntArrayBuilder) builder;
        int value = decoder.readInt(descriptor, index);
        // Capacity is ensured before each write so that position never runs past the buffer.
        PrimitiveArrayBuilder.ensureCapacity(intBuilder);
        intBuilder.buffer[intBuilder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object array) {
        int[] content = (int[]) array;
        IntArrayBuilder builder = new IntArrayBuilder();
        // The builder starts with the given array as its buffer and position at its length, so
        // decoded elements are appended after the existing content.
        builder.buffer = content;
        builder.position = content.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void writeContent(Encoder encoder, Object content, int size) {
        int[] values = (int[]) content;
        // Only the first size entries are written, so size must not exceed the array length.
        for (int index = 0; index < size; index++) {
            encoder.writeInt(index, values[index], descriptor);
        }
    }

    public IntArraySerializer(KSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }
}
