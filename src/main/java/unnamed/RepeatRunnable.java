/*
 * Repeat loop for the emoji picker's held backspace: each run sends one backspace key event to the
 * input session and reposts itself after 50 ms.
 */
package unnamed;

/** Held backspace of the emoji picker (kind 1): deletes again every 50 ms while held. */
public final class RepeatRunnable implements Runnable {
    public final EmojiPickerView picker;
    public final byte kind;

    public RepeatRunnable(EmojiPickerView picker, byte kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("RepeatRunnable kind " + kind);
        }
        EmojiPickerView p = picker;
        // Once the picker's backspaceTask is cleared or points at another runnable, this run
        // neither deletes nor reposts, which ends the loop.
        if (p.backspaceTask != this) {
            return;
        }
        EmojiPickerListener listener = p.listener;
        // With any other listener no key is sent, but the loop still reposts.
        if (listener instanceof ImeListenerAdapter) {
            ((ImeListenerAdapter) listener).service.session.handleKeyEvent(
                    new KeyDefinition(BackspaceKeyType.INSTANCE, "", 0.0f, null, false, null, null, 2044), null, false, null);
        }
        p.handler.postDelayed(this, 50L);
    }
}
