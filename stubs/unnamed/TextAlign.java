// Stand-in for Compose's TextAlign as a text layout spec holds it.
package unnamed;

/** A text alignment value (see TextAlignValue for the numbers). */
public final class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }
}
