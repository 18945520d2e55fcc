package unnamed;

public abstract class ByteTableHolder {
    /**
     * A single shared Codec, built once when the class is initialised.
     */
    public static final Codec table = new Codec(new DefaultProvider((byte) 12), (byte) 0);
}
