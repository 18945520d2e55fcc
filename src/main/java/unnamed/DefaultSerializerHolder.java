/*
 * On class load, builds a single CompositionKey around a DefaultProvider tagged with byte 13.
 */
package unnamed;

public abstract class DefaultSerializerHolder {
    public static final CompositionKey serializer;

    static {
        DefaultProvider defaultProvider = new DefaultProvider((byte) 13);
        serializer = new CompositionKey(defaultProvider);
    }
}
