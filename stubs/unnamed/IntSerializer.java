// Stand-in for kotlinx.serialization's built-in kotlin.Int serializer.
package unnamed;

/** Serializer of kotlin.Int values. */
public final class IntSerializer implements KSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Int", DescriptorKind.INT);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeInt();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Any Number is narrowed here, whereas kotlinx's Int serializer rejects a non-Int value.
        encoder.encodeInt(((Number) value).intValue());
    }
}
