// Stand-in for kotlinx.serialization's PrimitiveArraySerializer: primitive arrays as lists.
package unnamed;

/**
 * Serializer of a primitive array (int[], short[], ...), encoded as a list of its elements.
 * Subclasses read one element into a PrimitiveArrayBuilder and write the elements out.
 */
public abstract class ArraySerializerBase implements KSerializer {
    public final ListDescriptor descriptor;

    protected ArraySerializerBase(KSerializer primitiveSerializer) {
        this.descriptor = new ListDescriptor(primitiveSerializer.getDescriptor());
    }

    public abstract int size(Object array);

    public abstract void readElement(ValueReader reader, int index, Object builder);

    public abstract Object toBuilder(Object array);

    public abstract Object empty();

    public abstract void writeContent(Encoder encoder, Object array, int size);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object builder = toBuilder(empty());
        ValueReader reader = decoder.beginStructure(descriptor);
        int index;
        while ((index = reader.count(descriptor)) != -1) {
            readElement(reader, index, builder);
        }
        reader.reset(descriptor);
        return ((PrimitiveArrayBuilder) builder).build();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        int size = size(value);
        Encoder out = encoder.beginCollection(descriptor, size);
        writeContent(out, value, size);
        out.endStructure(descriptor);
    }
}
