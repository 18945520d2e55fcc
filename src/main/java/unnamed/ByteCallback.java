package unnamed;

/**
 * The session's small default functions by kind. 21: the debounce hook, which passes its
 * argument through; 22: the default word resolver, which knows no replacement (null); 23: the
 * converted text of a confirmed (reading, conversion) segment.
 */
public final class ByteCallback implements UnaryFunction {
    public final byte kind;

    public ByteCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 21:
                return value;
            case 22:
                return null;
            case 23:
                return ((JamoPair) value).second;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
