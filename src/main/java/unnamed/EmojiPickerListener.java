package unnamed;

/** Receives the emoji picker's bottom-bar actions: back to the letters, and emoji search. */
public interface EmojiPickerListener {
    void handlePrimaryAction();

    void handleSecondaryAction();
}
