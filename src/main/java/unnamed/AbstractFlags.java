/*
 * Exposes DEFAULT_VALUE, a shared constant set to 0 when the class is first initialized.
 */
package unnamed;

public abstract class AbstractFlags extends BaseFlags {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
