// Stand-in for Compose's TransformedText as the text field scroll element holds it.
package unnamed;

/** The displayed text of a field. */
public final class TextTransform {
    public final AnnotatedText text;

    public TextTransform(AnnotatedText text) {
        this.text = text;
    }
}
