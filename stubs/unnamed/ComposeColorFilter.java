// Stand-in for Compose UI's ColorFilter: wraps an Android ColorFilter.
package unnamed;

/** A colour filter applied when drawing an image. */
public final class ComposeColorFilter {
    public final android.graphics.ColorFilter nativeFilter;

    public ComposeColorFilter(android.graphics.ColorFilter nativeFilter) {
        this.nativeFilter = nativeFilter;
    }
}
