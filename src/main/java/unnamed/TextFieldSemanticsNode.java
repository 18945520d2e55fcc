/*
 * Publishes a text field's state to the semantics tree: current and transformed text, selection,
 * content type, autofill value and IME action. It also registers handlers for autofill, layout
 * lookup, selection, IME action, click, long click and clipboard actions. Which handlers are
 * registered depends on the readOnly flag, the keyboard type and whether the selection is
 * collapsed. applyAutofillValue is the static path for filling in text, routed through the active
 * input session when there is one.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class TextFieldSemanticsNode extends DelegatingNodeBase implements SemanticsProvider {
    public FieldTransformation transformation;
    public ClipboardAccess clipboard;
    public TextValue textFieldValue;
    public TextFieldStateHolder fieldState;
    public TextLayoutHolder textLayout;
    public TransformedValue editorValue;
    public InputOptions imeOptions;
    public boolean readOnly;

    /**
     * Does nothing unless autofill is supported. With a session, a reset followed by a commit of
     * the value runs through the field's edit processor, so the session and the change callback
     * both get the processed value rather than a bare string.
     */
    public static void applyAutofillValue(TextFieldStateHolder fieldState, String value, boolean isAutofillSupported) {
        if (!isAutofillSupported) {
            return;
        }
        InputSession previousInputSession = fieldState.inputSession;
        ValueChangeCallback sink = fieldState.onValueChange;
        if (previousInputSession != null) {
            List commands = CollectionUtil.listOf(new TextEditCommand[]{new ResetCommand(), new CommitTextCommand(value, 1)});
            TextValue mapped = fieldState.editProcessor.applyCommands(commands);
            previousInputSession.update(null, mapped);
            sink.onValue(mapped);
        } else {
            // Without a session the value is set directly with a collapsed cursor at its end, e.g.
            // "abc" packs the range (3, 3).
            TextValue mapped = new TextValue(value, RangeUtil.packRange(value.length(), value.length()), 4);
            sink.onValue(mapped);
        }
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        AnnotatedText text = this.textFieldValue.text;
        AccessibilityKey key = SemanticsKeys.inputText;
        ValueReader2[] semanticKeys = SemanticsHelpers.properties;
        ValueReader2 property = semanticKeys[18];
        key.getClass();
        receiver.set(key, text);
        // editableText comes from the transformed value, while inputText and the selection come
        // from the raw field value.
        text = this.editorValue.text;
        key = SemanticsKeys.editableText;
        property = semanticKeys[19];
        key.getClass();
        receiver.set(key, text);
        long selectionLong = this.textFieldValue.selection;
        key = SemanticsKeys.textSelectionRange;
        property = semanticKeys[20];
        SelectionRange selectionWrapper = new SelectionRange(selectionLong);
        key.getClass();
        receiver.set(key, selectionWrapper);
        DataTypeValue compositionWrapper = CandidateSource.textType;
        key = SemanticsKeys.contentDataType;
        property = semanticKeys[9];
        key.getClass();
        receiver.set(key, compositionWrapper);
        AnnotatedText text2 = this.textFieldValue.text;
        // The autofill value is built from the raw field text converted to a plain string.
        AutofillWrapper autofillWrapper = new AutofillWrapper(AutofillValue.forText(CollectionUtil.asString(text2)));
        key = SemanticsKeys.autofillValue;
        property = semanticKeys[10];
        key.getClass();
        receiver.set(key, autofillWrapper);
        SemanticsLambda setComposition = new SemanticsLambda(this, (byte) 0);
        receiver.set(SemanticsActionKeys.onAutofillText, new SemanticsAction(null, setComposition));
        // Keyboard type 6 marks email, 7 and 8 password, and 4 phone; any other type sets no
        // content type.
        int action = this.imeOptions.keyboardType;
        if (action == 6) {
            ContentTypeCompanion companion = ContentTypeCompanion.INSTANCE;
            companion.getClass();
            SemanticsHelpers.setContentType(receiver, ContentTypes.email);
        } else if (action == 7 || action == 8) {
            ContentTypeCompanion companion2 = ContentTypeCompanion.INSTANCE;
            companion2.getClass();
            SemanticsHelpers.setContentType(receiver, ContentTypes.password);
        } else if (action == 4) {
            ContentTypeCompanion companion3 = ContentTypeCompanion.INSTANCE;
            companion3.getClass();
            SemanticsHelpers.setContentType(receiver, ContentTypes.phone);
        }
        if (!this.readOnly) {
            Unit stateObj = Unit.INSTANCE;
            receiver.set(SemanticsKeys.disabled, stateObj);
        }
        Boolean boolValue = this.readOnly;
        key = SemanticsKeys.isEditable;
        property = semanticKeys[28];
        key.getClass();
        receiver.set(key, boolValue);
        SemanticsLambda layoutGetter = new SemanticsLambda(this, (byte) 1);
        SemanticsHelpers.addLayoutResultAction(receiver, layoutGetter);
        if (boolValue) {
            SemanticsLambda playback = new SemanticsLambda(this, (byte) 2);
            receiver.set(SemanticsActionKeys.setText, new SemanticsAction(null, playback));
            SemanticsLambda insert = new SemanticsLambda(this, receiver);
            receiver.set(SemanticsActionKeys.insertTextAtCursor, new SemanticsAction(null, insert));
        }
        NodeLambda preWrap = new NodeLambda(this, (byte) 1);
        receiver.set(SemanticsActionKeys.setSelection, new SemanticsAction(null, preWrap));
        // The field's IME action is published next to the handler that performs it.
        int imeAction = this.imeOptions.imeAction;
        SemanticsActionLambda reset = new SemanticsActionLambda(this, (byte) 6);
        receiver.set(SemanticsKeys.imeAction, new ImeActionValue(imeAction));
        receiver.set(SemanticsActionKeys.performImeAction, new SemanticsAction(null, reset));
        SemanticsActionLambda nudge = new SemanticsActionLambda(this, (byte) 7);
        receiver.set(SemanticsActionKeys.onClick, new SemanticsAction(null, nudge));
        SemanticsActionLambda longPress = new SemanticsActionLambda(this, (byte) 1);
        receiver.set(SemanticsActionKeys.onLongClick, new SemanticsAction(null, longPress));
        // Copy, and cut under the same flag as paste, are offered only when the selection spans at
        // least one character.
        if (!SelectionRange.isCollapsed(this.textFieldValue.selection)) {
            SemanticsActionLambda recordBuffer = new SemanticsActionLambda(this, (byte) 2);
            receiver.set(SemanticsActionKeys.copyText, new SemanticsAction(null, recordBuffer));
            if (this.readOnly) {
                SemanticsActionLambda commitRecording = new SemanticsActionLambda(this, (byte) 3);
                receiver.set(SemanticsActionKeys.cutText, new SemanticsAction(null, commitRecording));
            }
        }
        if (this.readOnly) {
            SemanticsActionLambda clearRecording = new SemanticsActionLambda(this, (byte) 5);
            receiver.set(SemanticsActionKeys.pasteText, new SemanticsAction(null, clearRecording));
        }
    }

    @Override
    public final boolean isSemanticsEnabled() {
        return true;
    }
}
