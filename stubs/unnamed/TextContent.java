// Stand-in for the text of a Compose text field value as the selection manager keeps it.
package unnamed;

/** The plain text of a field. */
public final class TextContent {
    public final String text;

    public TextContent(String text) {
        this.text = text;
    }
}
