package unnamed;

public abstract class CodecHolder {
    public static final Codec codec;

    static {
        // Built once at class load; every user shares this Codec.
        ByteKey key = new ByteKey((byte) 21);
        codec = new Codec(key, (byte) 1);
    }
}
