// Stand-in for Compose UI's TextFieldValue as handed to a text input session.
package unnamed;

/** Text, selection (packed TextRange) and composition of a text field. */
public final class EditorValue {
    public final String text;
    public final long selection;
    public final long composition;

    public EditorValue(String text, long selection, long composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
