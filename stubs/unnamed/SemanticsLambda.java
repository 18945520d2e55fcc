// Stand-in for the text field's semantics action lambdas (autofill, text layout, set text, insert).
package unnamed;

/**
 * Kinds 0 (autofill) and 2 (set text) replace the field's text; kind 1 (text layout) and kind 3
 * (insert at cursor) report false, as the stand-in keeps no Compose text layout or cursor.
 */
public final class SemanticsLambda implements UnaryFunction {
    public final TextFieldSemanticsNode node;
    public final SemanticsReceiver receiver;
    public final byte kind;

    public SemanticsLambda(TextFieldSemanticsNode node, byte kind) {
        this.node = node;
        this.receiver = null;
        this.kind = kind;
    }

    public SemanticsLambda(TextFieldSemanticsNode node, SemanticsReceiver receiver) {
        this.node = node;
        this.receiver = receiver;
        this.kind = 3;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0:
            case 2:
                if (node.fieldState != null && arg != null) {
                    TextFieldSemanticsNode.applyAutofillValue(node.fieldState, arg.toString(), true);
                }
                return Boolean.TRUE;
            default:
                return Boolean.FALSE;
        }
    }
}
