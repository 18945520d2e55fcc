// Stand-in for Compose UI's font size step of a text autosize preset.
package unnamed;

/** A font size in sp. */
public final class FontSize {
    public final float sp;

    public FontSize(float sp) {
        this.sp = sp;
    }
}
