// Stand-in for kotlinx.serialization.json's JsonElementSerializer.
package unnamed;

/** Reads any JSON value as a JsonValue tree and writes it back as JSON text (JSON format only). */
public final class ValueSerializer implements KSerializer {
    public static final ValueSerializer INSTANCE = new ValueSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlinx.serialization.json.JsonElement", DescriptorKind.CONTEXTUAL);
    /** Descriptors of the JsonPrimitive and JsonNull cases. */
    public static final PrimitiveDescriptor primitiveDescriptor = new PrimitiveDescriptor("kotlinx.serialization.json.JsonPrimitive", DescriptorKind.STRING);
    public static final PrimitiveDescriptor nullDescriptor = new PrimitiveDescriptor("kotlinx.serialization.json.JsonNull", DescriptorKind.ENUM);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        JsonFormats.requireJson(decoder);
        return JsonValue.of(((JsonTreeDecoder) decoder).value);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        JsonFormats.requireJson(encoder);
        ((JsonWriter) encoder).out.append(value == null ? "null" : value.toString());
    }
}
