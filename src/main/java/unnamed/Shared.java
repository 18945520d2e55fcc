/*
 * Static defaults created once at class load: a CompositionKey built from a DefaultProvider tagged
 * 28, and a DefaultIndication tagged 0.
 */
package unnamed;

public abstract class Shared {
    public static final CompositionKey defaultSpec;
    public static final DefaultIndication defaultIndication;

    static {
        DefaultProvider provider = new DefaultProvider((byte) 28);
        defaultSpec = new CompositionKey(provider);
        defaultIndication = new DefaultIndication((byte) 0);
    }
}
