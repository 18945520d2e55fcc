// Stand-in for a byte-kind lookup key made from a string.
package unnamed;

/** A string key with its kind. */
public final class StringKey {
    public final String value;
    public final byte kind;

    public StringKey(String value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringKey && ((StringKey) o).kind == kind && ((StringKey) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode() * 31 + kind;
    }
}
