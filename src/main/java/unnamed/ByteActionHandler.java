/*
 * Dispatches one of several editor callbacks on the shared EditorState, chosen by the kind byte
 * fixed at construction. Kind 0 sets the node of the current selection. Kind 1 takes in a new text
 * value. Kinds 2 and 3 remove a token by its string value, and any other kind stores a focus flag.
 * Every branch returns Unit except kind 3, which returns whatever removeToken returns.
 */
package unnamed;

public final class ByteActionHandler implements UnaryFunction {
    public final byte kind;
    public final EditorState viewModel;

    public ByteActionHandler(EditorState editorState, byte b) {
        this.kind = b;
        this.viewModel = editorState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        EditorState editorState = this.viewModel;
        switch (b) {
            case 0:
                AttachedNode stickerId = (AttachedNode) obj;
                SelectionInfo selection = editorState.currentSelection();
                // With no current selection, the node is dropped and nothing changes.
                if (selection != null) {
                    selection.node = stickerId;
                }
                return unit;
            case 1:
                TextValue keyEvent = (TextValue) obj;
                MutableState menuShown = editorState.menuShown;
                String str = keyEvent.content.text;
                TextContent content = editorState.content;
                // Handles are reset only when the new text differs from the current content, with
                // null content compared as null text. Handle state goes to None, then the menu is
                // hidden if it is shown, and otherwise the handles are hidden.
                if (!ObjectUtil.areEqual(str, content != null ? content.text : null)) {
                    HandleState handleState = HandleState.None;
                    editorState.handleState.setValue(handleState);
                    if (((Boolean) menuShown.getValue()).booleanValue()) {
                        menuShown.setValue(Boolean.FALSE);
                    } else {
                        editorState.handlesShown.setValue(Boolean.FALSE);
                    }
                }
                // Selection and composition ranges are both reset to TextRanges.ZERO before the
                // value goes to onValueChange. Any pending operation is cancelled afterwards.
                long range = TextRanges.ZERO;
                editorState.setSelectionRange(range);
                editorState.setCompositionRange(range);
                editorState.onValueChange.handle(keyEvent);
                PendingOperation pending = editorState.pending;
                OperationHandle operationHandle = pending.handle;
                if (operationHandle != null) {
                    operationHandle.cancel(pending, null);
                }
                return unit;
            case 2:
                StringToken predicate = (StringToken) obj;
                editorState.tokens.removeToken(predicate.value);
                return unit;
            case 3:
                StringToken onClick = (StringToken) obj;
                return editorState.tokens.removeToken(onClick.value);
            default:
                Boolean bool2 = (Boolean) obj;
                // Unboxing throws NullPointerException on a null argument, so focused is never set
                // to null.
                bool2.booleanValue();
                editorState.focused.setValue(bool2);
                return unit;
        }
    }
}
