// Stand-in for Compose UI's letter spacing of a resolved font spec.
package unnamed;

/** Letter spacing in pixels. */
public final class LetterSpacing {
    public final int value;

    public LetterSpacing(int value) {
        this.value = value;
    }
}
