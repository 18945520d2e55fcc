// Stand-in for kotlinx.serialization's KSerializer: turns one type into encoder calls and back.
package unnamed;

/**
 * Serializer of one type T: writes a value through an Encoder and reads it back from a Decoder.
 * Java implementations are raw (Object); T lets Kotlin callers get typed results.
 */
public interface KSerializer<T> {
    SerialDescriptor getDescriptor();

    T deserialize(Decoder decoder);

    void serialize(Encoder encoder, T value);

    default SerialDescriptor descriptor() {
        return getDescriptor();
    }
}
