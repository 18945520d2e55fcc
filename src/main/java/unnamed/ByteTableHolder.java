package unnamed;

public abstract class ByteTableHolder {
    /**
     * A single shared CompositionKey, built once when the class is initialised.
     */
    public static final CompositionKey table = new CompositionKey(new DefaultProvider((byte) 12));
}
