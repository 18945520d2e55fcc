/*
 * Holds a static CompositionKey built once from a ByteKey, plus a mutable cached Boolean.
 */
package unnamed;

public abstract class Defaults2 {
    public static final CompositionKey defaultSpec;
    public static Boolean cachedBoolean;

    static {
        ByteKey key = new ByteKey((byte) 16);
        defaultSpec = new CompositionKey(key);
    }
}
