// Stand-in for an obfuscated Compose internal.
package unnamed;

/** An entry RectOrderComparator orders; ordered by its bounds. */
public class BoundedEntry {
    /** The entry's bounds in the root, in pixels. */
    public final android.graphics.Rect bounds = new android.graphics.Rect();

    /** Copies the bounds into out. */
    public void getBounds(android.graphics.Rect out) {
        out.set(bounds);
    }
}
