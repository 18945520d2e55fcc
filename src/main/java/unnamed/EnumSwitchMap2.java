package unnamed;

/**
 * Precomputes a table from Orientation2 ordinals to switch case numbers 1 to 4. Ordinals not
 * listed stay 0.
 */
public abstract class EnumSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$Orientation2;

    // Maps Orientation2 ordinals to switch case labels.
    static {
        int[] iArr = new int[Orientation2.values().length];
        // Ordinal 1 maps to case 1, 0 to 2, 4 to 3 and 3 to 4.
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[0] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[4] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$unnamed$Orientation2 = iArr;
    }
}
