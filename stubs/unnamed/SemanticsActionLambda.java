// Stand-in for the text field's no-argument semantics actions (IME action, click, long click, copy, cut, paste).
package unnamed;

/** Not run by the view bridge (EditText views handle these); each reports it did nothing. */
public final class SemanticsActionLambda implements Action {
    public final TextFieldSemanticsNode node;
    public final byte kind;

    public SemanticsActionLambda(TextFieldSemanticsNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
