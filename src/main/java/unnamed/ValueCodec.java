/*
 * Converts a value to a saved form with the help of a context, and converts a saved form back into
 * a value.
 */
package unnamed;

public interface ValueCodec {
    Object encode(CodecContext context, Object value);

    Object decode(Object saved);
}
