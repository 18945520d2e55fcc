// Stand-in for Compose helpers: snapshot apply result, pointer change tests, decimal format.
package unnamed;

/**
 * The result of applying a snapshot (success only in the single-version stand-in), plus small
 * helpers for pointer changes and rect formatting.
 */
public class BaseUtility {
    public static final BaseUtility SUCCESS = new BaseUtility();

    public static String formatDecimal(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0F) / 10.0F);
    }

    /** A pointer that was down and is now up. */
    public static boolean isReleased(PointerChange pointer) {
        return pointer.previousPressed && !pointer.pressed;
    }

    /** A pointer that was up and is now down. */
    public static boolean isPressed(PointerChange pointer) {
        return !pointer.previousPressed && pointer.pressed;
    }
}
