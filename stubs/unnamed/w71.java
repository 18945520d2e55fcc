// Stand-in for an obfuscated Compose internal: a boxed packed value (Offset) passed through a lambda.
package unnamed;

/** One packed long value, boxed. */
public final class w71 {
    public final long a;

    public w71(long a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof w71 && ((w71) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
