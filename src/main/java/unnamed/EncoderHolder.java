/*
 * Holds one shared EncoderFunction, built with byte argument 25 at class initialization.
 */
package unnamed;

public abstract class EncoderHolder {
    public static final EncoderFunction encoder = new EncoderFunction((byte) 25);
}
