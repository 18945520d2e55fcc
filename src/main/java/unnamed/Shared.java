package unnamed;

public abstract class Shared {
    public static final Codec defaultSpec;
    public static final DefaultIndication defaultIndication;

    static {
        // Built once when the class loads and shared by all users.
        DefaultProvider provider = new DefaultProvider((byte) 28);
        defaultSpec = new Codec(provider, (byte) 1);
        defaultIndication = new DefaultIndication((byte) 0);
    }
}
