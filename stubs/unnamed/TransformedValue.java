// Stand-in for Compose's TransformedText: a field's text after its visual transformation.
package unnamed;

/** The displayed text. */
public final class TransformedValue {
    public final AnnotatedText text;

    public TransformedValue(AnnotatedText text) {
        this.text = text;
    }
}
