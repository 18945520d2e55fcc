/*
 * Serializes an unsigned int wrapper as an inline value under the kotlin.UInt descriptor, reading
 * and writing its raw 32-bit int. One shared instance and descriptor are built when the class
 * initializes.
 */
package unnamed;

public final class UIntSerializer implements KSerializer {
    public static final UIntSerializer instance;
    public static final PrimitiveDescriptor descriptor;

    static {
        UIntSerializer serializer = new UIntSerializer();
        instance = serializer;
        descriptor = new PrimitiveDescriptor("kotlin.UInt", DescriptorKind.INT);
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        // The raw int bits are wrapped without any conversion.
        int data = decoder.decodeInline(descriptor).decodeInt();
        return new UIntValue(data);
    }

    @Override 
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override 
    public final void serialize(Encoder encoder, Object value) {
        int data = ((UIntValue) value).data;
        // Writes the wrapper's int bits unchanged through the inline encoder, mirroring
        // deserialize.
        encoder.encodeInline(descriptor).encodeInt(data);
    }
}
