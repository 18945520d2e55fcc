package unnamed;

import dev.me0w.keyb.ime.KeybInputMethodService;

/**
 * The service as seen by its helpers (emoji picker, hardware-key mapper, stats recorder): the
 * picker's ABC button returns to the keys, its search button starts emoji search on the letters.
 */
public final class ImeListenerAdapter implements EmojiPickerListener {
    public final KeybInputMethodService service;

    public ImeListenerAdapter(KeybInputMethodService service) {
        this.service = service;
    }

    @Override
    public void handlePrimaryAction() {
        service.requireInputView().hidePanel();
    }

    /** Closes the picker and lets the keys type into the emoji search. */
    @Override
    public void handleSecondaryAction() {
        service.requireInputView().hidePanel();
        EmojiSearchController search = service.emojiSearch;
        if (search == null || search.isActive()) {
            return;
        }
        search.pending = new StringBuilder();
        service.session.setLayer("base");
        search.updateSearchResults();
    }
}
