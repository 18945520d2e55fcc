/*
 * Resolves a string to a Long by wrapping it in a StringKey tagged 8 and looking it up against the
 * gate through ObjectUtil.
 */
package unnamed;

public final class StringLongResolver {
    public final Gate source;
    public final LongCache cache;

    public StringLongResolver(Gate gate) {
        this.source = gate;
        this.cache = new LongCache((byte) 1);
    }

    public final Long resolve(String str) {
        final StringKey key = new StringKey(str, (byte) 8);
        return (Long) ObjectUtil.lookup(source, true, false, key);
    }
}
