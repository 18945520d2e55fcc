package unnamed;

import android.content.ClipboardManager;

import dev.me0w.keyb.ime.KeybInputMethodService;

/**
 * Owns the clipboard listener and the clip history for one input method service.
 */
public final class ClipboardController {
    public static final ClipboardCompanion Companion = new ClipboardCompanion();
    public long lastCopyTime;
    public boolean hasPending;
    /** The focused field is a password, incognito or no-learning field: copies there are not kept. */
    public boolean sensitiveField;
    /** Time of the clip last offered in the strip, so it is offered once. */
    public long lastOfferedTime;
    public final KeybInputMethodService service;
    public final PreferenceStore settings;
    public final ClipboardManager clipboard;
    public final ClipboardListener clipboardListener;
    public final ClipHistory history;

    public ClipboardController(KeybInputMethodService keybInputMethodService, PreferenceStore preferenceStore) {
        preferenceStore.getClass();
        this.service = keybInputMethodService;
        this.settings = preferenceStore;
        this.clipboard = keybInputMethodService.getSystemService(ClipboardManager.class);
        this.clipboardListener = new ClipboardListener(this);
        // The history reads from a ListSource tied to this controller, with selector 7, and is
        // sized by ClipboardDefaults.LIMIT.
        this.history = new ClipHistory(new ListSource(this, (byte) 7), ClipboardDefaults.LIMIT);
    }
}
