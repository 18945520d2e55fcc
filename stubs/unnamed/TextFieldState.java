// Stand-in for Compose's LegacyTextFieldState as the input-session effect reads it.
package unnamed;

/** Whether the field is focused for input, its edit processor and its value/IME-action callbacks. */
public final class TextFieldState {
    public boolean active;
    public EditProcessor processor = new EditProcessor();
    public ValueCallback valueCallback;
    public ValueCallback actionCallback;
    public InputSession session;

    public boolean isActive() {
        return active;
    }
}
