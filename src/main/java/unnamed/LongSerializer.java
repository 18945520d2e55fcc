/*
 * Serializes Long values as primitives under the serial name "kotlin.Long" with kind LONG, through
 * one shared INSTANCE. serialize accepts any Number and writes its long value, so an Integer is
 * widened. deserialize boxes the decoded long.
 */
package unnamed;

public final class LongSerializer implements KSerializer {
    public static final LongSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;

    static {
        LongSerializer longSerializer = new LongSerializer();
        INSTANCE = longSerializer;
        descriptor = new PrimitiveDescriptor("kotlin.Long", DescriptorKind.LONG);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return Long.valueOf(decoder.decodeLong());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        encoder.encodeLong(((Number) obj).longValue());
    }
}
