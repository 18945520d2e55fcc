// Stand-in for Compose UI's EditingBuffer: text plus selection and composition being edited by IME commands.
package unnamed;

/** Text being edited, with its selection and composition ranges (-1 when there is no composition). */
public final class EditBuffer {
    public final StringBuilder content;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditBuffer(CharSequence text, int selectionStart, int selectionEnd) {
        this.content = new StringBuilder(text);
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    /** Replaces [start, end) with text; the cursor lands after it and the composition is dropped. */
    public void replace(int start, int end, String text) {
        int s = Math.min(start, end);
        int e = Math.max(start, end);
        content.replace(s, e, text);
        selectionStart = selectionEnd = s + text.length();
        compositionStart = compositionEnd = -1;
    }

    public void setComposition(int start, int end) {
        compositionStart = start;
        compositionEnd = end;
    }

    public void setSelection(int start, int end) {
        selectionStart = start;
        selectionEnd = end;
    }

    @Override
    public String toString() {
        return content.toString();
    }
}
