// Stand-in for Compose UI's EditProcessor: applies IME edit commands to the current text field value.
package unnamed;

import java.util.List;

/** Holds the buffer of a text field and applies edit commands to it. */
public final class EditProcessor {
    public EditBuffer buffer = new EditBuffer("", 0, 0);
    public TextValue value;

    /** Applies the commands to the buffer and returns the new value. */
    public TextValue applyCommands(List commands) {
        for (Object command : commands) {
            if (command instanceof EditCommand edit) {
                edit.applyTo(buffer);
            }
        }
        value = TextValue.of(buffer.toString(), buffer.selectionStart, buffer.selectionEnd);
        return value;
    }
}
