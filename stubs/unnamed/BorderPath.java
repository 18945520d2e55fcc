// Stand-in for Compose UI's android Path wrapper used for rounded borders.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** A Path that outlines can be appended to. */
public final class BorderPath {
    public final Path path = new Path();

    /** Appends the snapshot's rounded rectangle (or plain rectangle) to the path. */
    public static void append(BorderPath target, Object snapshot) {
        if (snapshot instanceof RoundedRect r) {
            target.path.addRoundRect(new RectF(r.left, r.top, r.right, r.bottom), r.radii(), Path.Direction.CCW);
        }
    }
}
