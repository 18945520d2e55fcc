// Stand-in for Compose's LegacyTextFieldState as its semantics node reads it.
package unnamed;

/** A text field's running input session, edit processor and value callback. */
public final class TextFieldStateHolder {
    public InputSession inputSession;
    public ValueChangeCallback onValueChange;
    public EditProcessor editProcessor = new EditProcessor();
}
