// Stand-in for kotlinx.serialization's built-in kotlin.Float serializer.
package unnamed;

/** Serializer of kotlin.Float values. */
public final class FloatSerializer implements KSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Float", DescriptorKind.FLOAT);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeFloat();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Any Number is narrowed here; the library's serializer takes only a Float.
        encoder.encodeFloat(((Number) value).floatValue());
    }
}
