// Stand-in for the text a Compose CommitTextCommand carries (an AnnotatedString).
package unnamed;

/** The text to commit. */
public final class TextBuffer {
    public final String text;

    public TextBuffer(String text) {
        this.text = text;
    }
}
