// Stand-in for Compose's PlatformTextInputService.
package unnamed;

/** Starts text input for a field; text fields are EditText views here, which talk to the IME themselves. */
public interface PlatformInput {
    void startInput(EditorValue value, InputOptions options, CallbackBundle onEditCommand, ValueCallback onImeAction);
}
