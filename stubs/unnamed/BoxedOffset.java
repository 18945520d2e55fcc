// Stand-in for an obfuscated Compose internal: a boxed packed value (Offset) passed through a lambda.
package unnamed;

/** One packed long value, boxed. */
public final class BoxedOffset {
    public final long packedValue;

    public BoxedOffset(long a) {
        this.packedValue = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoxedOffset && ((BoxedOffset) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
