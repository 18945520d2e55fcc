// Stand-in for Compose UI's ImeOptions as handed to a text input session.
package unnamed;

/** IME options of a text field: single line, capitalization, autocorrect, keyboard type, IME action. */
public final class InputOptions {
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;

    public InputOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
