// Stand-in for Compose foundation's BasicTextField: an editable text shown as an EditText.
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** BasicTextField(value, onValueChange, modifier, enabled, ..., maxLines, ..., decorationBox). */
public final class ErrorButtons {
    private ErrorButtons() {
    }

    /**
     * The decoration box gets the inner field as a lambda that emits the EditText node. Typing
     * reports the new text through onValueChange; the shown text follows value on each pass.
     */
    public static void ErrorButton(String value, UnaryFunction onValueChange, Modifier modifier, boolean enabled, ShapeProvider readOnly,
            Typography keyboardOptions, Elevation keyboardActions, boolean singleLine, int maxLines, int minLines, Checks visualTransformation,
            UnaryFunction onTextLayout, Modifier2 interactionSource, SolidColor cursorBrush, ComposeLambda3 decorationBox, ComposerImpl composer, int changed) {
        // Only value, onValueChange, modifier, enabled, singleLine, maxLines and decorationBox are
        // used here; readOnly, keyboardOptions, keyboardActions, minLines, visualTransformation,
        // onTextLayout, interactionSource and cursorBrush are ignored, though Compose's
        // BasicTextField applies them.
        String text = value == null ? "" : value;
        Modifier field = new Modifier() {
            @Override
            public void applyTo(Names node) {
                node.viewFactory = EditText::new;
                node.enabled = enabled;
                node.viewBinder = view -> bind((EditText) view, text, onValueChange, singleLine, maxLines);
            }
        };
        ComposeLambda2 inner = (c, ch) -> {
            LayoutPolicy.openNode((ComposerImpl) c, null, Decor.materialize((ComposerImpl) c, modifier == null ? field : modifier.then(field)));
            ((ComposerImpl) c).end(true);
            return Unit.INSTANCE;
        };
        decorationBox.invoke(inner, composer, 0);
    }

    private static void bind(EditText edit, String text, UnaryFunction onValueChange, boolean singleLine, int maxLines) {
        Object old = edit.getTag();
        if (old instanceof TextWatcher watcher) {
            edit.removeTextChangedListener(watcher);
        }
        if (!edit.getText().toString().equals(text)) {
            edit.setText(text);
            edit.setSelection(text.length());
        }
        edit.setSingleLine(singleLine);
        if (!singleLine && maxLines > 0) {
            edit.setMaxLines(maxLines);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onValueChange.invoke(s.toString());
            }
        };
        edit.addTextChangedListener(watcher);
        edit.setTag(watcher);
    }
}
