// Stand-in for Compose UI's ColorFilter: wraps an Android ColorFilter.
package unnamed;

/** A colour filter applied when drawing an image. */
public final class ColorFilter2 {
    public final android.graphics.ColorFilter nativeFilter;

    public ColorFilter2(android.graphics.ColorFilter nativeFilter) {
        this.nativeFilter = nativeFilter;
    }
}
