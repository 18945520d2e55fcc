/*
 * Editor command that writes its text over the composing region, or over the selection when
 * nothing is being composed, and then collapses the selection to a cursor derived from
 * newCursorPosition. Two commands are equal when their text and cursor position match.
 */
package unnamed;

public final class CommitTextCommand implements TextCommand {
    public final TextBuffer textBuffer;
    public final int newCursorPosition;

    /**
     * Convenience form that wraps the string in a new TextBuffer.
     */
    public CommitTextCommand(String str, int i) {
        this(new TextBuffer(str), i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommitTextCommand)) {
            return false;
        }
        CommitTextCommand commitTextCommand = (CommitTextCommand) obj;
        // Only the wrapped text is compared, so two distinct buffers holding the same string are
        // equal.
        return ObjectUtil.areEqual(this.textBuffer.text, commitTextCommand.textBuffer.text) && this.newCursorPosition == commitTextCommand.newCursorPosition;
    }

    @Override
    public final int hashCode() {
        // Uses the same two values as equals: text hash times 31 plus the position.
        return this.newCursorPosition + (this.textBuffer.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CommitTextCommand(text='" + this.textBuffer.text + "', newCursorPosition=" + this.newCursorPosition + ")";
    }

    @Override
    public final void apply(EditorState editorState) {
        // -1 means no composing region, so the selection is replaced.
        int composingStart = editorState.composingStart;
        if (composingStart != -1) {
            editorState.replace(composingStart, editorState.composingEnd, this.textBuffer.text);
        } else {
            editorState.replace(editorState.selectionStart, editorState.selectionEnd, this.textBuffer.text);
        }
        // The cursor is placed relative to a collapsed selection; otherwise it starts from -1.
        int selectionEnd = editorState.selectionStart == editorState.selectionEnd ? editorState.selectionEnd : -1;
        int i = this.newCursorPosition;
        // Positive positions count from the base minus one, others subtract the text length. With
        // the cursor at 10 and text "abc": 1 gives 10, 2 gives 11, 0 gives 7, -1 gives 6. The
        // result is clamped to 0 through the buffer length, so with the -1 base, 1 becomes 0.
        int length = MathUtils.coerceIn(i > 0 ? (selectionEnd + i) - 1 : (selectionEnd + i) - this.textBuffer.text.length(), 0, editorState.buffer.length());
        editorState.setSelection(length, length);
    }

    public CommitTextCommand(TextBuffer textBuffer, int i) {
        this.textBuffer = textBuffer;
        this.newCursorPosition = i;
    }
}
