// Stand-in for Compose UI's Rect.toAndroidRectF.
package unnamed;

import android.graphics.RectF;

/** Rect conversion. */
public final class SharedUtils {
    private SharedUtils() {}

    public static RectF toRectF(BoundsRect rect) {
        return new RectF(rect.left, rect.top, rect.right, rect.bottom);
    }
}
