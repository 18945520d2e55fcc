package unnamed;

/** EmojiPickerView.Companion; its constants are static fields. */
public final class EmojiPickerCompanion {
}
