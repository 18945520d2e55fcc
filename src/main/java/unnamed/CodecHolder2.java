/*
 * Builds one shared CompositionKey around a CodecSupplier made with byte argument 23, once at
 * class initialization.
 */
package unnamed;

public abstract class CodecHolder2 {
    public static final CompositionKey defaultCodec;

    static {
        CodecSupplier supplier = new CodecSupplier((byte) 23);
        defaultCodec = new CompositionKey(supplier);
    }
}
