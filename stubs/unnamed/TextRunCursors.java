// Stand-in for the platform's Paint.getTextRunCursor as Compose's text layout calls it.
package unnamed;

import android.graphics.Paint;

/** Grapheme cursor positions of a text, as the paint measures them. */
public final class TextRunCursors {
    private TextRunCursors() {}

    public static int precedingCursor(Paint paint, CharSequence text, int contextEnd, int offset) {
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, Paint.CURSOR_BEFORE);
    }

    public static int followingCursor(Paint paint, CharSequence text, int contextEnd, int offset) {
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, Paint.CURSOR_AFTER);
    }
}
