/*
 * Restores the clipboard panel's clear button after its armed window ends. It shares the armed
 * flag with ClearAllClickListener, which posts this action on the first tap and runs it directly
 * on the confirming tap.
 */
package unnamed;

import android.widget.TextView;

import dev.me0w.keyb.R;
import dev.me0w.keyb.ime.KeybInputMethodService;

/** Delayed action of the clipboard panel; kind 2: the armed "clear" button times out and returns to normal. */
public final class ClipboardAction implements Runnable {
    public final PressState armed;
    public final TextView button;
    public final KeybInputMethodService service;
    public final byte kind;

    public ClipboardAction(PressState armed, TextView button, KeybInputMethodService service, byte kind) {
        this.armed = armed;
        this.button = button;
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                // Clearing the flag means the next tap arms the button again instead of clearing.
                armed.enabled = false;
                button.setText(service.getString(R.string.clipboard_clear));
                // Undoes the bold face set while armed.
                button.setTypeface(android.graphics.Typeface.DEFAULT);
                break;
            default:
                // Any kind other than 2 fails at once.
                throw new IllegalStateException("ClipboardAction kind " + kind);
        }
    }
}
