// Stand-in for kotlinx.serialization's PrimitiveArrayBuilder: a growable primitive array filled while decoding.
package unnamed;

/** Growable buffer of one primitive type; build() returns the filled part as an array. */
public abstract class PrimitiveArrayBuilder {
    /** Number of filled entries. */
    public abstract int getPosition();

    public abstract void ensureCapacity(int required);

    public abstract Object build();

    /** Makes room for one more entry. */
    public static void ensureCapacity(PrimitiveArrayBuilder builder) {
        builder.ensureCapacity(builder.getPosition() + 1);
    }
}
