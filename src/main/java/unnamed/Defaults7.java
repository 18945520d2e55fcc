/*
 * Exposes TransformValue's default color as a constant, copied once when this class initializes.
 */
package unnamed;

public abstract class Defaults7 {
    public static final long DEFAULT_COLOR;

    static {
        DEFAULT_COLOR = TransformValue.DEFAULT_COLOR;
    }
}
