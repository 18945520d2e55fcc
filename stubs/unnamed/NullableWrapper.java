// Stand-in for kotlinx.serialization's NullableSerializer.
package unnamed;

/** Serializer of a nullable value: null is read and written as null, others go to the wrapped serializer. */
public final class NullableWrapper implements KSerializer {
    public final KSerializer serializer;
    public final SerialDescriptor descriptor;

    public NullableWrapper(KSerializer serializer) {
        this.serializer = serializer;
        SerialDescriptor inner = serializer.getDescriptor();
        this.descriptor = new SerialDescriptor() {
            @Override
            public String getSerialName() {
                return inner.getSerialName() + "?";
            }

            @Override
            public DescriptorKind getKind() {
                return inner.getKind();
            }

            @Override
            public int getElementsCount() {
                return inner.getElementsCount();
            }

            @Override
            public String getElementName(int index) {
                return inner.getElementName(index);
            }

            @Override
            public int getElementIndex(String name) {
                return inner.getElementIndex(name);
            }

            @Override
            public SerialDescriptor getElementDescriptor(int index) {
                return inner.getElementDescriptor(index);
            }

            @Override
            public boolean isElementOptional(int index) {
                return inner.isElementOptional(index);
            }

            @Override
            public boolean isNullable() {
                return true;
            }
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Unlike kotlinx.serialization, which hands a non-null value to
        // decoder.decodeSerializableValue, this stub calls the wrapped serializer's deserialize
        // directly, so any override of that decoder call is skipped.
        return decoder.decodeNotNullMark() ? serializer.deserialize(decoder) : decoder.decodeNull();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeNullableSerializableValue(serializer, value);
    }
}
