// Stand-in for kotlinx.serialization's SerializationException.
package unnamed;

/** Thrown when a value cannot be encoded or decoded (bad input, missing or unknown field). */
public class SerializationException extends IllegalArgumentException {
    public SerializationException(String message) {
        super(message);
    }
}
