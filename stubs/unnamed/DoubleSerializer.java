// Stand-in for kotlinx.serialization's built-in kotlin.Double serializer.
package unnamed;

/** Serializer of kotlin.Double values. */
public final class DoubleSerializer implements KSerializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", DescriptorKind.DOUBLE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeDouble();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Any Number is converted here, whereas kotlinx.serialization's serializer casts the value
        // to Double and throws ClassCastException otherwise.
        encoder.encodeDouble(((Number) value).doubleValue());
    }
}
