// Stand-in for Compose's DeleteAllCommand: clears the field.
package unnamed;

/** Deletes all text, selection and composition. */
public final class ResetCommand implements TextCommand {
    @Override
    public void apply(EditorState editorState) {
        editorState.replace(0, editorState.buffer.length(), "");
        editorState.setSelection(0, 0);
    }
}
