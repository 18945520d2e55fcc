// Stand-in for kotlinx.serialization's built-in kotlin.Boolean serializer.
package unnamed;

/** Serializer of kotlin.Boolean values. */
public final class BooleanSerializer implements KSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", DescriptorKind.BOOLEAN);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeBoolean();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeBoolean((Boolean) value);
    }
}
