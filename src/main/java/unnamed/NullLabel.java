/*
 * Shared LabelBase singleton holding a null string with variant tag 2.
 */
package unnamed;

public final class NullLabel extends LabelBase {
    public static final NullLabel instance = new NullLabel(null, (byte) 2);

    public NullLabel(String obj, byte b) {
        super(obj, b);
    }
}
