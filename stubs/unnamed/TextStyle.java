// Stand-in for Compose's TextStyle as BasicText's layout spec holds it.
package unnamed;

/** Wraps the TextStyleSpec a text is laid out with. */
public final class TextStyle {
    public final TextStyleSpec spec;

    public TextStyle(TextStyleSpec spec) {
        this.spec = spec;
    }
}
