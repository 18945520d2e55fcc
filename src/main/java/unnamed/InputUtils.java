package unnamed;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.SurroundingText;

/** InputConnection helpers for API 31 and up. */
public final class InputUtils {
    private InputUtils() {
    }

    /** Up to 1000 chars around the selection, with its offsets; null when the editor gives none. */
    public static SurroundingText getSurroundingText(InputConnection connection) {
        try {
            return connection.getSurroundingText(1000, 1000, 0);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
