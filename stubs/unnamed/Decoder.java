// Stand-in for kotlinx.serialization's Decoder: reads one value of a format.
package unnamed;

/** Reads single values; beginStructure opens a class, list or map for element-wise reading. */
public interface Decoder {
    boolean decodeBoolean();

    byte decodeByte();

    short decodeShort();

    char decodeChar();

    int decodeInt();

    long decodeLong();

    float decodeFloat();

    double decodeDouble();

    String decodeString();

    /** False when the next value is null. */
    boolean decodeNotNullMark();

    Object decodeNull();

    Decoder decodeInline(SerialDescriptor descriptor);

    ValueReader beginStructure(SerialDescriptor descriptor);
}
