/*
 * Builds the body of the shortcut editor as a full-width column holding two Android EditText
 * views, each tied both ways to one String state. invoke opens the column node, calls field once
 * per state, then closes the column with end; field opens a child node whose FieldElement modifier
 * supplies the view factory and a binder. The binder runs each time the view is bound: the first
 * bind configures the field and attaches a text watcher, and later binds only swap the target
 * state and copy the state's text in when it differs.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.function.Function;

/**
 * Composable content chosen by kind. Kind 0 is the body of the shortcut editor sheet: two text
 * fields, the shortcut key (one line) over its expansion (several lines), each editing its draft
 * state (first and second).
 */
public final class ShortcutEditorFields implements ComposeLambda2 {
    /** One shared factory, so the node keeps its EditText (and focus) across recompositions. */
    public static final Function<Context, View> FIELD_FACTORY = EditText::new;

    public final Object first;
    public final Object second;
    public final byte kind;

    public ShortcutEditorFields(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** Binds an EditText to a String state: the state's text is shown, and typing writes it back. */
    public static final class FieldElement implements Modifier {
        public final MutableState draft;
        public final boolean singleLine;

        public FieldElement(MutableState draft, boolean singleLine) {
            this.draft = draft;
            this.singleLine = singleLine;
        }

        @Override
        public void applyTo(Names node) {
            node.viewFactory = FIELD_FACTORY;
            node.viewBinder = v -> {
                EditText field = (EditText) v;
                // A null tag marks a fresh view, so input type, line mode and the watcher are set
                // up only once; adding the watcher on every bind would stack duplicate listeners.
                if (field.getTag() == null) {
                    field.setInputType(singleLine ? InputType.TYPE_CLASS_TEXT
                            : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                    field.setSingleLine(singleLine);
                    field.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The watcher reads the state from the tag, not from draft, so after a
                            // rebind typing goes to whichever state was bound last.
                            MutableState state = (MutableState) field.getTag();
                            // Skipping equal text stops the write-back that setText below would
                            // otherwise echo into the state.
                            if (!s.toString().equals(state.getValue())) {
                                state.setValue(s.toString());
                            }
                        }
                    });
                }
                field.setTag(draft);
                String text = String.valueOf(draft.getValue());
                // Text is replaced only when it differs, so an ordinary recomposition keeps the
                // cursor; after a replace the cursor goes to the end.
                if (!text.equals(field.getText().toString())) {
                    field.setText(text);
                    field.setSelection(text.length());
                }
            };
        }
    }

    private static void field(ComposerImpl composer, MutableState draft, boolean singleLine) {
        LayoutPolicy.openNode(composer, null, Decor.materialize(composer, Brushes.fillMaxWidth.then(new FieldElement(draft, singleLine))));
        composer.end(true);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LayoutPolicy column = Columns.measurePolicy(Arrangements.top, composer, 0);
                    LayoutPolicy.openNode(composer, column, Decor.materialize(composer, Brushes.fillMaxWidth));
                    field(composer, (MutableState) first, true);
                    field(composer, (MutableState) second, false);
                    // This end closes the column opened above, after both child nodes have been
                    // closed by field.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Callback3 kind " + kind);
        }
    }
}
