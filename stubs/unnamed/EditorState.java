// Stand-in for Compose foundation's text field editing state: the edit buffer (text, selection, composition) and the selection-manager state.
package unnamed;

/**
 * Text field state under one name: as an editing buffer (CommitTextCommand edits buffer, its
 * selection and composition) and as the selection manager (handles, menu, focus, tokens).
 */
public final class EditorState {
    public final StringBuilder buffer = new StringBuilder();
    public int selectionStart;
    public int selectionEnd;
    public int composingStart = -1;
    public int composingEnd = -1;

    public final MutableState menuShown = MutableStates.stateOf(Boolean.FALSE);
    public final MutableState handlesShown = MutableStates.stateOf(Boolean.FALSE);
    public final MutableState handleState = MutableStates.stateOf(HandleState.None);
    public final MutableState focused = MutableStates.stateOf(Boolean.FALSE);
    public TextContent content;
    public SelectionInfo selection;
    public ValueHandler onValueChange = value -> { };
    public PendingOperation pending;
    public final Tokens tokens = new Tokens();

    /** Receives a new text field value. */
    public interface ValueHandler {
        void handle(TextValue value);
    }

    /** The set of annotation tokens shown as chips; removing one reports whether it was there. */
    public static final class Tokens {
        public final java.util.LinkedHashSet<Object> values = new java.util.LinkedHashSet<>();

        public boolean removeToken(Object token) {
            return values.remove(token);
        }
    }

    public void replace(int start, int end, String text) {
        int s = Math.min(start, end);
        int e = Math.max(start, end);
        buffer.replace(s, e, text);
        selectionStart = selectionEnd = s + text.length();
        composingStart = composingEnd = -1;
    }

    public void setSelection(int start, int end) {
        selectionStart = start;
        selectionEnd = end;
    }

    public SelectionInfo currentSelection() {
        return selection;
    }

    public void setSelectionRange(long range) {
        selectionStart = (int) (range >> 32);
        selectionEnd = (int) range;
    }

    public void setCompositionRange(long range) {
        int start = (int) (range >> 32);
        int end = (int) range;
        composingStart = start == end ? -1 : start;
        composingEnd = start == end ? -1 : end;
    }
}
