// Stand-in for kotlinx.serialization's UnknownFieldException.
package unnamed;

/** A generated deserializer got an element index it does not know. */
public final class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
