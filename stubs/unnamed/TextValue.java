// Stand-in for Compose's TextFieldValue: a field's text, selection and composition.
package unnamed;

/** An immutable text field value; selection and composition are packed ranges (see SelectionRange). */
public final class TextValue {
    public final AnnotatedText text;
    public final TextContent content;
    public final long selection;
    public final long composition;

    public TextValue(AnnotatedText text, long selection, long composition) {
        this.text = text;
        this.content = new TextContent(text.text);
        int length = text.length();
        this.selection = RangeUtil.packRange(Math.min(Math.max(SelectionRange.start(selection), 0), length),
                Math.min(Math.max(SelectionRange.end(selection), 0), length));
        this.composition = composition;
    }

    public static TextValue of(String text, int selectionStart, int selectionEnd) {
        return new TextValue(new AnnotatedText(text), RangeUtil.packRange(selectionStart, selectionEnd), -1L);
    }

    /** The mask marks defaulted arguments: 4 leaves no composition. */
    public TextValue(String text, long selection, int mask) {
        this(new AnnotatedText(text), selection, -1L);
    }
}
