// Stand-in for Compose's SpanStyle as the text-link style saver restores it.
package unnamed;

/** A span style. */
public final class SpanAttributes {
    public final TextStyleSpec style;

    public SpanAttributes(TextStyleSpec style) {
        this.style = style;
    }
}
