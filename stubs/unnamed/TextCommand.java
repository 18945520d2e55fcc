// Stand-in for Compose's EditCommand applied to the editing state.
package unnamed;

/** An edit applied to an EditorState. */
public interface TextCommand extends TextEditCommand {
    void apply(EditorState editorState);
}
