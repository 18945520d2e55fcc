package unnamed;

public abstract class CodecHolder {
    public static final CompositionKey codec;

    static {
        // Built once at class load; every user shares this CompositionKey.
        ByteKey key = new ByteKey((byte) 21);
        codec = new CompositionKey(key);
    }
}
