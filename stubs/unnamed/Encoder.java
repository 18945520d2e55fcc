// Stand-in for kotlinx.serialization's Encoder and CompositeEncoder (one interface here).
package unnamed;

/**
 * Writes values of a format. beginStructure/beginCollection return the encoder of the nested
 * structure, whose element methods write one element each (index = position in the descriptor).
 */
public interface Encoder {
    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeShort(short value);

    void encodeChar(char value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeFloat(float value);

    void encodeDouble(double value);

    void encodeString(String value);

    void encodeNull();

    Encoder encodeInline(SerialDescriptor descriptor);

    Encoder beginStructure(SerialDescriptor descriptor);

    default Encoder beginCollection(SerialDescriptor descriptor, int size) {
        return beginStructure(descriptor);
    }

    void endStructure(SerialDescriptor descriptor);

    /** Starts element index of the open structure; the next encodeX call writes its value. */
    void encodeElement(SerialDescriptor descriptor, int index);

    /** Whether elements equal to their default are written anyway. */
    boolean shouldEncodeElementDefault(SerialDescriptor descriptor);

    /**
     * Defers to the one-argument overload, where kotlinx.serialization's CompositeEncoder returns
     * true by default.
     */
    default boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) {
        return shouldEncodeElementDefault(descriptor);
    }

    default void encodeSerializableValue(KSerializer serializer, Object value) {
        serializer.serialize(this, value);
    }

    /**
     * Writes null or the value directly and never consults the descriptor, unlike
     * kotlinx.serialization, which hands null to a nullable serializer and marks non-null values
     * with encodeNotNullMark.
     */
    default void encodeNullableSerializableValue(KSerializer serializer, Object value) {
        if (value == null) {
            encodeNull();
        } else {
            serializer.serialize(this, value);
        }
    }

    default void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        encodeElement(descriptor, index);
        encodeBoolean(value);
    }

    default void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        encodeElement(descriptor, index);
        encodeString(value);
    }

    default void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        encodeElement(descriptor, index);
        encodeInt(value);
    }

    default void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    default void writeInt(int index, int value, SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    default void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        encodeElement(descriptor, index);
        encodeLong(value);
    }

    default void encodeFloatElement(SerialDescriptor descriptor, int index, float value) {
        encodeElement(descriptor, index);
        encodeFloat(value);
    }

    default void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        encodeElement(descriptor, index);
        encodeDouble(value);
    }

    default void encodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        encodeElement(descriptor, index);
        encodeSerializableValue(serializer, value);
    }

    default void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        encodeElement(descriptor, index);
        encodeNullableSerializableValue(serializer, value);
    }
}
