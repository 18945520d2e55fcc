// Stand-in for kotlinx.serialization's built-in kotlin.String serializer.
package unnamed;

/** Serializer of kotlin.String values. */
public final class StringSerializer implements KSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", DescriptorKind.STRING);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeString((String) value);
    }
}
