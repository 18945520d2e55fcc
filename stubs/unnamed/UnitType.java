// Stand-in for Compose's TextUnitType: the unit bits (unspecified, sp, em) of a packed TextUnit.
package unnamed;

/** One text unit type, held as its packed type bits. */
public final class UnitType {
    public static final UnitType UNSPECIFIED = new UnitType(0L);
    public static final UnitType SP = new UnitType(1L << 32);
    public static final UnitType EM = new UnitType(2L << 32);

    public final long type;

    public UnitType(long type) {
        this.type = type;
    }

    public static boolean equalsType(long a, long b) {
        return a == b;
    }
}
