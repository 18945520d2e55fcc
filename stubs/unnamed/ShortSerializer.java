// Stand-in for kotlinx.serialization's built-in kotlin.Short serializer.
package unnamed;

/** Serializer of kotlin.Short values. */
public final class ShortSerializer implements KSerializer {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Short", DescriptorKind.SHORT);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeShort();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeShort(((Number) value).shortValue());
    }
}
