/*
 * One shared instance marks the shift key; toString returns the fixed name Shift.
 */
package unnamed;

/** The shift key ("t": "shift"). */
public final class ShiftKeyType implements KeyType {
    public static final ShiftKeyType INSTANCE = new ShiftKeyType();

    private ShiftKeyType() {
    }

    @Override
    public String toString() {
        return "Shift";
    }
}
